/*
 * Models the ad rule settings for four placements, each read from the JSON key named in its
 * @JsonName: an opening screen, a banner and two recommendation feeds that share one shape. Every
 * placement holds an int status and a list of entries. Banner entries and feed column entries both
 * end in Rule, which pairs an ad place id with an order. Opening-screen entries give the ad place
 * id directly, with an optional count rule. The classes hold data only, so any field missing from
 * the source stays null, zero or false, and callers must check for that.
 */
package com.huawei.mycenter.networkapikit.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import unnamed.JsonName;

public class AdRuleConfig {
    /**
     * The only status value named here; every status field below is a plain int, and no class in
     * this file compares it with this constant.
     */
    public static final int STATUS_OPEN = 1;


    @JsonName(name = "screenOpen")
    private ScreenOpen screenOpen;
    @JsonName(name = "banner")
    private BannerRec banner;
    @JsonName(name = "homePageRec")
    private HomePageRec homePageRec;
    /**
     * Uses the same HomePageRec type as homePageRec, so both feeds are read and handled through
     * identical fields.
     */
    @JsonName(name = "communityRec")
    private HomePageRec communityRec;

    public BannerRec getBanner() {
        return banner;
    }

    public HomePageRec getCommunityRec() {
        return communityRec;
    }

    public HomePageRec getHomePageRec() {
        return homePageRec;
    }

    public ScreenOpen getScreenOpen() {
        return screenOpen;
    }

    public void setBanner(BannerRec banner) {
        this.banner = banner;
    }

    public void setCommunityRec(HomePageRec communityRec) {
        this.communityRec = communityRec;
    }

    public void setHomePageRec(HomePageRec homePageRec) {
        this.homePageRec = homePageRec;
    }

    public void setScreenOpen(ScreenOpen screenOpen) {
        this.screenOpen = screenOpen;
    }

    /**
     * The nested classes do not override toString, so their parts print as the default class name
     * and hash rather than their fields.
     */
    @Override
    public String toString() {
        // AppMethodBeat.i and o bracket the method with the same id for Matrix tracing; the text
        // is built into a local first so that o runs before the return.
        AppMethodBeat.i(20199);
        String text = "AdRuleConfig{" +
                "screenOpen=" + screenOpen +
                ", banner=" + banner +
                ", homePageRec=" + homePageRec +
                ", communityRec=" + communityRec +
                '}';
        AppMethodBeat.o(20199);
        return text;
    }

    public static class BannerRec {
        private int status;
        private List<Rule> config;

        public List<Rule> getConfig() {
            return config;
        }

        public int getStatus() {
            return status;
        }

        public void setConfig(List<Rule> config) {
            this.config = config;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }


    public static class HomePageRec {
        private int status;
        private List<Config> config;

        /**
         * HomePageRec.Config is spelled out because ScreenOpen also declares a Config; inside this
         * class both spellings name the same type.
         */
        public List<AdRuleConfig.HomePageRec.Config> getConfig() {
            return config;
        }

        public int getStatus() {
            return status;
        }

        public void setConfig(List<Config> config) {
            this.config = config;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * One column of a recommendation feed: columnId picks the column, total is a plain int
         * kept as given, and rule lists the ad slots for it.
         */
        public static class Config {
            private String columnId;
            private int total;
            private List<Rule> rule;

            public String getColumnId() {
                return columnId;
            }

            public List<Rule> getRule() {
                return rule;
            }

            public int getTotal() {
                return total;
            }

            public void setColumnId(String columnId) {
                this.columnId = columnId;
            }

            public void setRule(List<Rule> rule) {
                this.rule = rule;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }

    public static class ScreenOpen {
        private int status;
        private List<Config> config;

        public List<Config> getConfig() {
            return config;
        }

        public int getStatus() {
            return status;
        }

        public void setConfig(List<Config> config) {
            this.config = config;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Opening-screen entry; numLimited is a separate flag, and nothing here links it to
         * whether numRule is present or null.
         */
        public static class Config {
            private NumRule numRule;
            private boolean numLimited;
            private String adPlaceId;

            public String getAdPlaceId() {
                return adPlaceId;
            }

            public NumRule getNumRule() {
                return numRule;
            }

            public boolean isNumLimited() {
                return numLimited;
            }

            public void setAdPlaceId(String adPlaceId) {
                this.adPlaceId = adPlaceId;
            }

            public void setNumLimited(boolean numLimited) {
                this.numLimited = numLimited;
            }

            public void setNumRule(NumRule numRule) {
                this.numRule = numRule;
            }

            /**
             * num and duration are raw ints with no unit or range check here.
             */
            public static class NumRule {
                private int num;
                private int duration;

                public int getDuration() {
                    return duration;
                }

                public int getNum() {
                    return num;
                }

                public void setDuration(int duration) {
                    this.duration = duration;
                }

                public void setNum(int num) {
                    this.num = num;
                }
            }
        }
    }

    /**
     * Shared by BannerRec and HomePageRec.Config; order is kept as given, and nothing here sorts a
     * list by it.
     */
    public static class Rule {
        private String adPlaceId;
        private int order;

        public String getAdPlaceId() {
            return adPlaceId;
        }

        public int getOrder() {
            return order;
        }

        public void setAdPlaceId(String adPlaceId) {
            this.adPlaceId = adPlaceId;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }
}
