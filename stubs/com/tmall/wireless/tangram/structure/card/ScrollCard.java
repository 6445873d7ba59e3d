/*
 * Stand-in for Tangram's scroll card (com.alibaba.android:tangram), a card of "container-scroll"
 * type; its cells are shown one under another.
 */
package com.tmall.wireless.tangram.structure.card;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

public class ScrollCard extends Card {
}
