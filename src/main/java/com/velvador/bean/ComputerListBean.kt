package com.velvador.bean

//AddDuration: null 附加时长
//OfferEndTime:
//ProductType:null 产品类型 0 会员 1 竹子
//OfferEndTimestamp:null 限时优惠结束时间戳
//BambooBeanPrice:null 如果竹豆商品的兑换比例
//OriginalPrice:null 商品原价
//Remark: 描述
//PaySuccessEvent:null
//SalesVolume:null 商品销量
//ProductName:null 商品名字
//ProductId: ""
//IsOpen:null 是否支持购买 0 不支持 1支持
//Selected:false 前端 key
//Price: "0.00" 商品价格 可能折算成竹子之后 这个价格可能被改变

data class ComputerListBean(
    val addDuration: Long ?= null,
    val bambooBeanPrice: Double ?= null,
    val isOpen: Long ?= null,
    val lotteryProductId:Long ?= null,
    val offerEndTime: String="",
    val offerEndTimestamp:Long ?= null,
    val originalPrice:Double ?= null,
    val paySuccessEvent:Long ?= null,
    var price: String="0.00",
    val productClass: Int ?= null,
    val productId: String="",
    val productName:String ?= null,
    val productType:Long ?= null,
    val remark:String="",
    val salesVolume:Long ?= null,
    val selected: Boolean=false,
    val tip:String="",
    var isChoose:Boolean=false,
    var tmpPrice: String=""
)
