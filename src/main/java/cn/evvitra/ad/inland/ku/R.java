package cn.evvitra.ad.inland.ku;

public final class R {
    private R() {
    }
}
