/*
 * Carries the four strings of a go-live application as public fields, set once by the constructor
 * in the order title, city, cover, category.
 */
package com.calridex.microkernel.microkernel.model.api.live;

/**
 * Request body of an application to go live.
 */
public class LiveApplyParams {

    public String title;
    public String city;
    public String cover;
    public String category;

    public LiveApplyParams(String title, String city, String cover, String category) {
        this.title = title;
        this.city = city;
        this.cover = cover;
        this.category = category;
    }
}
