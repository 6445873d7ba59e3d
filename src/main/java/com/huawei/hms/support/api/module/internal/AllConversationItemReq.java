/*
 * Request entity that pages through conversation items, carrying a start index, a page size and a
 * user id as @Packed fields. getJsonString serializes the whole object through JsonUtil.
 */
package com.huawei.hms.support.api.module.internal;

import com.huawei.hms.core.aidl.IMessageEntity;
import com.huawei.hms.core.aidl.annotation.Packed;
import com.huawei.hms.utils.JsonUtil;

public class AllConversationItemReq
  implements IMessageEntity
{
  /**
   * Upper bound for a page; the two-argument constructor and setMaxPageNum both clamp to this
   * value.
   */
  private static final int MAX_PAGE_DEFAULT_NUM = 100;
  /**
   * A value of -1 is kept when no user id is given.
   */
  private static final int USER_ID_DEFAULT_VALUE = -1;

  @Packed
  private int fromItemIndex = 0;

  @Packed
  private int maxPageNum = 100;

  @Packed
  private long userId = -1L;

  public AllConversationItemReq()
  {
  }

  public AllConversationItemReq(int maxPageNum, int fromItemIndex) {
    // Math.min caps the page size but sets no lower bound: 250 becomes 100, while 0 or a negative
    // value passes through unchanged.
    this.maxPageNum = Math.min(maxPageNum, 100);
    this.fromItemIndex = fromItemIndex;
  }

  public AllConversationItemReq(long userId, int maxPageNum, int fromItemIndex) {
    this.userId = userId;
    this.maxPageNum = maxPageNum;
    this.fromItemIndex = fromItemIndex;
  }

  public int getFromItemIndex()
  {
    return this.fromItemIndex;
  }

  public String getJsonString()
  {
    return JsonUtil.createJsonString(this);
  }

  public int getMaxPageNum()
  {
    return this.maxPageNum;
  }

  public long getUserId()
  {
    return this.userId;
  }

  public void setFromItemIndex(int fromItemIndex)
  {
    this.fromItemIndex = fromItemIndex;
  }

  public void setMaxPageNum(int maxPageNum)
  {
    this.maxPageNum = Math.min(maxPageNum, 100);
  }

  public void setUserId(long userId)
  {
    this.userId = userId;
  }
}
