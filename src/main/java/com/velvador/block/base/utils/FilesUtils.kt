package com.velvador.block.base.utils

/**
 * The older callers' name for com.velvador.util.FilesUtil.
 */
typealias FilesUtils = com.velvador.util.FilesUtil
