/*
 * Runs the static init method of twenty-one ServiceInit classes in one call. The classes run one
 * after another in the fixed order written in init, which is not their numeric order. Each call
 * runs only after the previous one has returned.
 */
package com.huawei.mycenter.router.generated;

import unnamed.ServiceInit01;
import unnamed.ServiceInit02;
import unnamed.ServiceInit03;
import unnamed.ServiceInit04;
import unnamed.ServiceInit05;
import unnamed.ServiceInit06;
import unnamed.ServiceInit07;
import unnamed.ServiceInit08;
import unnamed.ServiceInit09;
import unnamed.ServiceInit10;
import unnamed.ServiceInit11;
import unnamed.ServiceInit12;
import unnamed.ServiceInit13;
import unnamed.ServiceInit14;
import unnamed.ServiceInit15;
import unnamed.ServiceInit16;
import unnamed.ServiceInit17;
import unnamed.ServiceInit18;
import unnamed.ServiceInit19;
import unnamed.ServiceInit20;
import unnamed.ServiceInit21;

public class ServiceLoaderInit {
    /**
     * If any init throws, the exception escapes and every class listed after it is left
     * uninitialised.
     */
    public static void init() {
        ServiceInit13.init();
        ServiceInit08.init();
        ServiceInit21.init();
        ServiceInit10.init();
        ServiceInit11.init();
        ServiceInit06.init();
        ServiceInit05.init();
        ServiceInit18.init();
        ServiceInit03.init();
        ServiceInit07.init();
        ServiceInit19.init();
        ServiceInit02.init();
        ServiceInit01.init();
        ServiceInit16.init();
        ServiceInit15.init();
        ServiceInit14.init();
        ServiceInit12.init();
        ServiceInit17.init();
        ServiceInit09.init();
        ServiceInit20.init();
        ServiceInit04.init();
    }
}
