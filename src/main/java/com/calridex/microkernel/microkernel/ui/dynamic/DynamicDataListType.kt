/*
 * Named TypeToken so Gson can parse JSON into List<DynamicData> with typed elements.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.google.gson.reflect.TypeToken
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData

class DynamicDataListType : TypeToken<List<DynamicData>>()
