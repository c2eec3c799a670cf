// Stand-in for DanmakuFlameMaster's IDanmakus (master.flame.danmaku): a collection of danmaku items.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {
    void addItem(BaseDanmaku item);

    int size();

    void clear();
}
