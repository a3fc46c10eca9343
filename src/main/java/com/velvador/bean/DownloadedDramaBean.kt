/*
 * Holds one offline series row. The series is reached through radioDramaSeriesBean, which uses
 * Gson to turn it to and from the JSON text in radioDramaSeries.
 */
package com.velvador.bean

import com.google.gson.Gson

/**
 * A series saved for listening offline, and where its file is (the folder until the download is
 * done). The series is kept as its JSON text, since a bean is not a column.
 */
class DownloadedDramaBean() {
    var id: Long = 0
    var radioDramaSeries: String? = null
    var path: String? = null

    constructor(id: Long?, radioDramaSeriesBean: RadioDramaSeriesBean, path: String) : this() {
        // A null id becomes 0, which ObjectBox treats as a new row; the store replaces it with the
        // id it assigns on put.
        this.id = id ?: 0
        this.radioDramaSeriesBean = radioDramaSeriesBean
        this.path = path
    }

    /**
     * Each read parses the JSON again and returns a new object. Changes to that object are kept
     * only once it is assigned back here.
     */
    var radioDramaSeriesBean: RadioDramaSeriesBean?
        get() = radioDramaSeries?.let { Gson().fromJson(it, RadioDramaSeriesBean::class.java) }
        set(value) {
            radioDramaSeries = value?.let { Gson().toJson(it) }
        }
}
