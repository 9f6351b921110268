package com.calridex.microkernel.microkernel.model.api.discovery;

import java.util.List;

/**
 * The app's agreements (user agreement, privacy policy...): each pact has a title and its
 * paragraphs.
 */
public class AppTerms {
    public List<Pacts> pacts;
    public String note;

    public static class Pacts {
        public String title;
        public List<String> item;
    }
}
