package com.velvador.ui_v2.bean

/**
 * 文件验证结果
 */
data class FileValidationResult(
    val isValid: Boolean,
    val errorMessage: String = ""
)
