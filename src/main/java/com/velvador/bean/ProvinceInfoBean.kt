/*
 * Models a three-level region tree in which each province holds its cities and each city holds its
 * areas; every level has a code and name that default to empty strings, and child lists start
 * empty and mutable.
 */
package com.velvador.bean

/**
 * 省份信息数据类
 *
 * 代表行政区划中的省、市、区三级数据结构。
 */
class ProvinceInfoBean {
    /** 省份代码 */
    var code: String = ""
    /** 省份名称 */
    var name: String = ""
    /** 下属城市列表 */
    var cityList: ArrayList<CityInfoBean> = ArrayList()

    /**
     * 将省份信息对象转换为字符串，便于调试。
     * @return 包含所有属性的字符串表示形式。
     */
    override fun toString(): String {
        // cityList prints through each CityInfoBean's own toString, so one province's string
        // includes the whole nested tree.
        return "ProvinceInfoBean(code='$code', name='$name', cityList=$cityList)"
    }

    /**
     * 城市信息内部类
     */
    class CityInfoBean {
        /** 城市代码 */
        var code: String = ""
        /** 城市名称 */
        var name: String = ""
        /** 下属区域列表 */
        var areaList: ArrayList<AreaInfoBean> = ArrayList()

        /**
         * 将城市信息对象转换为字符串，便于调试。
         * @return 包含所有属性的字符串表示形式。
         */
        override fun toString(): String {
            // areaList supplies the innermost level of that nested output.
            return "CityInfoBean(code='$code', name='$name', areaList=$areaList)"
        }

        /**
         * 区域信息内部类
         */
        class AreaInfoBean {
            /** 区域代码 */
            var code: String = ""
            /** 区域名称 */
            var name: String = ""

            /**
             * 将区域信息对象转换为字符串，便于调试。
             * @return 包含所有属性的字符串表示形式。
             */
            override fun toString(): String {
                // Areas are leaves, so only code and name are printed.
                return "AreaInfoBean(code='$code', name='$name')"
            }
        }
    }
}
