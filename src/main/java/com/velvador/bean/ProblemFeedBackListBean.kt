package com.velvador.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 *Description:我的反馈列表
 */

data class ProblemFeedBackListBean(
    val id: String,//id
    val title: String,//标题
    val dramaName: String ,//剧名
    val detailContent:String,//描述
    val createTime:String,//创建时间
    val problemClass:String,//问题分类
    val state:Int,//处理状态
    val planState:Int,//回复状态
    var isRead: Int,//是否已读
    val planStateStr:String,//回复状态 字符串
    val dramaId: String,
    val dramaInfoVo: RadioDramaBean?= null,
    val replyVoList:MutableList<ReplyVoListBean>,//回复内容列表
    override var childNode: MutableList<BaseNode>?//子节点
) : BaseExpandNode() {


}
