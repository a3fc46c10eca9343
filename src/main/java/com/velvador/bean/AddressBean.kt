package com.velvador.bean

/**
 * 收货地址; isDefault "1" marks the default address.
 */
data class AddressBean(
    var addrId: String? = null,
    var province: String? = null,
    var city: String? = null,
    var area: String? = null,
    var detailAddr: String? = null,
    var fullName: String? = null,
    var phonenumber: String? = null,
    var isDefault: String? = null,
)
