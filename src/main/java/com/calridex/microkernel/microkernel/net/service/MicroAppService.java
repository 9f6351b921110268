package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.entity.area.ProvinceInfo;

import java.util.List;

import m.a0.f_2;

/**
 * Both calls return the same ProvinceInfo list type but come from different paths.
 */
public interface MicroAppService {
    @f_2("api/area/getProvincesAndCities")
    LiveData<MicroResult<List<ProvinceInfo>>> getAreaDataCities();

    @f_2("api/area/getdata")
    LiveData<MicroResult<List<ProvinceInfo>>> getAreaData();
}
