// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a set of danmakus, kept in time order.
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface IDanmakus {
    void addItem(BaseDanmaku item);

    /** The danmakus, earliest first. */
    List<BaseDanmaku> getItems();
}
