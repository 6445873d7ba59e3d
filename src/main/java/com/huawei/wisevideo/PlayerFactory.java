package com.huawei.wisevideo;

import com.huawei.wiseplayerimp.IMediaPlayer;

/**
 * Makes the player that a WisePlayer drives. This build is the base flavor, whose player is the
 * SQM player; it picks its engine when a data source is set.
 */
final class PlayerFactory {
    private PlayerFactory() {
    }

    static IMediaPlayer createPlayer(int engine) {
        return new SQMPlayer(engine);
    }
}
