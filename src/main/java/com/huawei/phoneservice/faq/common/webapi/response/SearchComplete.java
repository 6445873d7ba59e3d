package com.huawei.phoneservice.faq.common.webapi.response;

/**
 * Body of a help-server answer that the search API parses; no caller reads its fields yet.
 */
public class SearchComplete {
}
