/*
 * Declares two Retrofit GETs that both return area data as a list of ProvinceInfo, one from
 * getProvincesAndCities and one from getdata.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.entity.area.ProvinceInfo;

import java.util.List;

import retrofit2.http.GET;

public interface MicroAppService {
    @GET("api/area/getProvincesAndCities")
    LiveData<MicroResult<List<ProvinceInfo>>> getAreaDataCities();

    @GET("api/area/getdata")
    LiveData<MicroResult<List<ProvinceInfo>>> getAreaData();
}
