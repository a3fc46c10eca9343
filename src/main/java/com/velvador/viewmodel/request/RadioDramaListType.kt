/*
 * Captures ArrayList<RadioDramaBean> as a runtime Type so Gson can deserialize such lists despite
 * generic erasure.
 */
package com.velvador.viewmodel.request

import com.google.gson.reflect.TypeToken
import com.velvador.bean.RadioDramaBean

class RadioDramaListType : TypeToken<ArrayList<RadioDramaBean>>()
