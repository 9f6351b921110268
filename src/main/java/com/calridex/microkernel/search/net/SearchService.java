package com.calridex.microkernel.search.net;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.search.model.api.SearchResult;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The search of the result screen: one block (SearchResult) per category found.
 */
public interface SearchService {

    /** form: keyword, dataType (0 all, 1 moments, 2 news, 3 short videos, 4 goods), page, pageSize */
    @POST("search/query")
    LiveData<MicroResult<List<SearchResult>>> search(@HeaderMap Map<String, String> header, @Body RequestBody body);
}
