// Stand-in for the Baidu ad SDK (com.baidu.mobads.component): playback reports of a portrait video.
package com.baidu.mobads.component;

public interface IFeedPortraitListener {
    void playError();

    void playCompletion();
}
