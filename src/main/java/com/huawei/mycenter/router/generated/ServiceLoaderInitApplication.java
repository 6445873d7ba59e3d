/*
 * Runs the static setup methods of many service and route initializer classes in one fixed
 * sequence, then records four route-initializer classes in ServiceTable under the "Application"
 * group. Everything happens on the caller's thread inside init. Nothing records that it has run,
 * so each call repeats every step. If any step throws, the remaining steps are skipped because
 * nothing catches exceptions.
 */
package com.huawei.mycenter.router.generated;

import com.huawei.mycenter.router.service.ServiceTable;
import com.huawei.mycenter.router.common.ApplicationRouter;
import unnamed.ServiceInitA;
import unnamed.ServiceInitB;
import unnamed.ServiceInitC;
import unnamed.ServiceInitD;
import unnamed.ServiceInitE;
import unnamed.ServiceInitF;
import unnamed.ServiceInitG;
import unnamed.ServiceInitH;
import unnamed.ServiceInitI;
import unnamed.ServiceInitJ;
import unnamed.ServiceInitK;
import unnamed.RouterRegistry;
import unnamed.H5ServiceRegistrar;
import unnamed.PetalSpeedServiceRegistrar;
import unnamed.CrowdTestRouteInit;
import unnamed.UriRouteInit;
import unnamed.CampaignServiceRegistry;
import unnamed.ServiceRegistry;
import unnamed.ProtocolRouteInit;
import unnamed.RouterInitializer;
import unnamed.GuideTaskRouterRegistry;
import unnamed.MessageRouteInit;
import unnamed.RouterInit;
import unnamed.RouterServiceRegistry;
import unnamed.CampaignRouteInit;
import unnamed.OverseasServiceRegistrar;
import unnamed.GalleryEditorRouteInit;
import unnamed.ServiceRegistrar;
import unnamed.ProtocolServiceRegistry;
import unnamed.CrowdTestUriRouteInit;
import unnamed.ServiceRouteRegistrar;

/**
 * Runs the generated service loader initializers for the application.
 */
public class ServiceLoaderInitApplication {
    /**
     * Takes no arguments and returns nothing; all of its effects are side effects on whatever
     * static state the called classes write to.
     */
    public static void init() {
        // Service initializers and route registrars are interleaved rather than grouped, and the
        // statements run exactly in the order listed.
        ServiceInitA.init();
        UriRouteInit.registerRoutes();
        ServiceInitB.init();
        CampaignRouteInit.initRouter();
        RouterInit.initRouter();
        RouterInitializer.initRouters();
        CrowdTestRouteInit.registerRoutes();
        ServiceInitC.init();
        GuideTaskRouterRegistry.registerServices();
        ServiceInitD.init();
        ServiceInitE.init();
        ServiceInitF.init();
        RouterServiceRegistry.registerServices();
        ServiceInitG.init();
        RouterRegistry.registerRoutes();
        H5ServiceRegistrar.registerServices();
        OverseasServiceRegistrar.registerOverseasService();
        PetalSpeedServiceRegistrar.registerPetalSpeedService();
        ProtocolRouteInit.registerRouters();
        ServiceRouteRegistrar.registerServices();
        MessageRouteInit.registerRouterAnnotations();
        CampaignServiceRegistry.register();
        ProtocolServiceRegistry.registerServices();
        CrowdTestUriRouteInit.registerRouters();
        ServiceRegistry.registerAll();
        ServiceInitH.init();
        ServiceRegistrar.registerServices();
        GalleryEditorRouteInit.registerApplicationRoutes();
        ServiceInitI.init();
        ServiceInitJ.init();
        ServiceInitK.init();
        // These four entries differ from the calls above: instead of running code, each passes a
        // Class object with a name string and the ApplicationRouter interface, and false as the
        // last argument. They run only after every static initializer above has returned.
        ServiceTable.register("Application", ApplicationRouter.class, "CheckInRouteInitializer", CheckInRouteInitializer.class, false);
        ServiceTable.register("Application", ApplicationRouter.class, "MainRouteInitializer", MainRouteInitializer.class, false);
        ServiceTable.register("Application", ApplicationRouter.class, "LevelRouteInitializer", LevelRouteInitializer.class, false);
        ServiceTable.register("Application", ApplicationRouter.class, "TaskRouteInitializer", TaskRouteInitializer.class, false);
    }
}
