package com.huawei.mycenter.crowdtest.util;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders files by name.
 */
public class FileNameComparator implements Comparator<File>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public int compare(File first, File second) {
        return first.getName().compareTo(second.getName());
    }
}
