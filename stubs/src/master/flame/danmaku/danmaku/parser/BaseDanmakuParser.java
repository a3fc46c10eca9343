// Stand-in for DanmakuFlameMaster (master.flame.danmaku): gives a danmaku view its first danmakus.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

public abstract class BaseDanmakuParser {
    protected abstract IDanmakus parse();

    public IDanmakus getDanmakus() {
        // This stub calls parse() on every call, whereas DanmakuFlameMaster's parser parses once
        // and then returns that same set.
        return parse();
    }
}
