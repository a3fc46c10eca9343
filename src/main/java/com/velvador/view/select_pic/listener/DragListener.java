package com.velvador.view.select_pic.listener;

/**
 * 拖拽监听
 */
public interface DragListener {
    /**
     * 拖拽状态监听 true 就代表正在拖拽 false 就代表手指抬起不在拖拽
     * @param isDrag
     */
    void dragState(boolean isDrag);

    /**
     * 删除状态监听，true代表处于可删除状态 false取消删除
     * @param isDelete
     */
    void deleteState(boolean isDelete);
}
