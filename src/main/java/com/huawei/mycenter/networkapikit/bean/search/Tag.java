package com.huawei.mycenter.networkapikit.bean.search;

import java.util.Objects;

/**
 * A search word kept in the search history; two tags with the same name are the same tag.
 */
public class Tag {
    private String tagName;

    public Tag(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Tag && Objects.equals(tagName, ((Tag) o).tagName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(tagName);
    }
}
