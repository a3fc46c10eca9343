package com.velvador.bean

/** The older order answers (orderDetail, bambooOrderDetail, generateCode) have the shape of [OrderBeanV2]. */
typealias OrderBean = OrderBeanV2
