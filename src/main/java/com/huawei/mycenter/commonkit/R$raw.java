package com.huawei.mycenter.commonkit;

/**
 * raw resources
 */
public final class R$raw {
    /**
     * Each field is a compile-time constant, so Java copies its value into every class that reads
     * it. A changed value only reaches callers that are recompiled against this file. The four
     * non-year entries hold the first four IDs, 2131886080 to 2131886083.
     */
    public static final int all_month = 2131886080;
    public static final int concern = 2131886081;
    public static final int hwadvancednumberpicker = 2131886082;
    public static final int refresh = 2131886083;
    /**
     * From here the IDs run without gaps, one per year from 1898 to 2102, 205 entries in all, so
     * year_N equals year_1898 + (N - 1898). For example, year_2000 = 2131886084 + 102 =
     * 2131886186, and year_2102 = 2131886084 + 204 = 2131886288. Code that derives an ID from a
     * year this way relies on the run staying contiguous and ascending. A year outside 1898 to
     * 2102 gives a number no field here holds: 2103 would give 2131886289.
     */
    public static final int year_1898 = 2131886084;
    public static final int year_1899 = 2131886085;
    public static final int year_1900 = 2131886086;
    public static final int year_1901 = 2131886087;
    public static final int year_1902 = 2131886088;
    public static final int year_1903 = 2131886089;
    public static final int year_1904 = 2131886090;
    public static final int year_1905 = 2131886091;
    public static final int year_1906 = 2131886092;
    public static final int year_1907 = 2131886093;
    public static final int year_1908 = 2131886094;
    public static final int year_1909 = 2131886095;
    public static final int year_1910 = 2131886096;
    public static final int year_1911 = 2131886097;
    public static final int year_1912 = 2131886098;
    public static final int year_1913 = 2131886099;
    public static final int year_1914 = 2131886100;
    public static final int year_1915 = 2131886101;
    public static final int year_1916 = 2131886102;
    public static final int year_1917 = 2131886103;
    public static final int year_1918 = 2131886104;
    public static final int year_1919 = 2131886105;
    public static final int year_1920 = 2131886106;
    public static final int year_1921 = 2131886107;
    public static final int year_1922 = 2131886108;
    public static final int year_1923 = 2131886109;
    public static final int year_1924 = 2131886110;
    public static final int year_1925 = 2131886111;
    public static final int year_1926 = 2131886112;
    public static final int year_1927 = 2131886113;
    public static final int year_1928 = 2131886114;
    public static final int year_1929 = 2131886115;
    public static final int year_1930 = 2131886116;
    public static final int year_1931 = 2131886117;
    public static final int year_1932 = 2131886118;
    public static final int year_1933 = 2131886119;
    public static final int year_1934 = 2131886120;
    public static final int year_1935 = 2131886121;
    public static final int year_1936 = 2131886122;
    public static final int year_1937 = 2131886123;
    public static final int year_1938 = 2131886124;
    public static final int year_1939 = 2131886125;
    public static final int year_1940 = 2131886126;
    public static final int year_1941 = 2131886127;
    public static final int year_1942 = 2131886128;
    public static final int year_1943 = 2131886129;
    public static final int year_1944 = 2131886130;
    public static final int year_1945 = 2131886131;
    public static final int year_1946 = 2131886132;
    public static final int year_1947 = 2131886133;
    public static final int year_1948 = 2131886134;
    public static final int year_1949 = 2131886135;
    public static final int year_1950 = 2131886136;
    public static final int year_1951 = 2131886137;
    public static final int year_1952 = 2131886138;
    public static final int year_1953 = 2131886139;
    public static final int year_1954 = 2131886140;
    public static final int year_1955 = 2131886141;
    public static final int year_1956 = 2131886142;
    public static final int year_1957 = 2131886143;
    public static final int year_1958 = 2131886144;
    public static final int year_1959 = 2131886145;
    public static final int year_1960 = 2131886146;
    public static final int year_1961 = 2131886147;
    public static final int year_1962 = 2131886148;
    public static final int year_1963 = 2131886149;
    public static final int year_1964 = 2131886150;
    public static final int year_1965 = 2131886151;
    public static final int year_1966 = 2131886152;
    public static final int year_1967 = 2131886153;
    public static final int year_1968 = 2131886154;
    public static final int year_1969 = 2131886155;
    public static final int year_1970 = 2131886156;
    public static final int year_1971 = 2131886157;
    public static final int year_1972 = 2131886158;
    public static final int year_1973 = 2131886159;
    public static final int year_1974 = 2131886160;
    public static final int year_1975 = 2131886161;
    public static final int year_1976 = 2131886162;
    public static final int year_1977 = 2131886163;
    public static final int year_1978 = 2131886164;
    public static final int year_1979 = 2131886165;
    public static final int year_1980 = 2131886166;
    public static final int year_1981 = 2131886167;
    public static final int year_1982 = 2131886168;
    public static final int year_1983 = 2131886169;
    public static final int year_1984 = 2131886170;
    public static final int year_1985 = 2131886171;
    public static final int year_1986 = 2131886172;
    public static final int year_1987 = 2131886173;
    public static final int year_1988 = 2131886174;
    public static final int year_1989 = 2131886175;
    public static final int year_1990 = 2131886176;
    public static final int year_1991 = 2131886177;
    public static final int year_1992 = 2131886178;
    public static final int year_1993 = 2131886179;
    public static final int year_1994 = 2131886180;
    public static final int year_1995 = 2131886181;
    public static final int year_1996 = 2131886182;
    public static final int year_1997 = 2131886183;
    public static final int year_1998 = 2131886184;
    public static final int year_1999 = 2131886185;
    public static final int year_2000 = 2131886186;
    public static final int year_2001 = 2131886187;
    public static final int year_2002 = 2131886188;
    public static final int year_2003 = 2131886189;
    public static final int year_2004 = 2131886190;
    public static final int year_2005 = 2131886191;
    public static final int year_2006 = 2131886192;
    public static final int year_2007 = 2131886193;
    public static final int year_2008 = 2131886194;
    public static final int year_2009 = 2131886195;
    public static final int year_2010 = 2131886196;
    public static final int year_2011 = 2131886197;
    public static final int year_2012 = 2131886198;
    public static final int year_2013 = 2131886199;
    public static final int year_2014 = 2131886200;
    public static final int year_2015 = 2131886201;
    public static final int year_2016 = 2131886202;
    public static final int year_2017 = 2131886203;
    public static final int year_2018 = 2131886204;
    public static final int year_2019 = 2131886205;
    public static final int year_2020 = 2131886206;
    public static final int year_2021 = 2131886207;
    public static final int year_2022 = 2131886208;
    public static final int year_2023 = 2131886209;
    public static final int year_2024 = 2131886210;
    public static final int year_2025 = 2131886211;
    public static final int year_2026 = 2131886212;
    public static final int year_2027 = 2131886213;
    public static final int year_2028 = 2131886214;
    public static final int year_2029 = 2131886215;
    public static final int year_2030 = 2131886216;
    public static final int year_2031 = 2131886217;
    public static final int year_2032 = 2131886218;
    public static final int year_2033 = 2131886219;
    public static final int year_2034 = 2131886220;
    public static final int year_2035 = 2131886221;
    public static final int year_2036 = 2131886222;
    public static final int year_2037 = 2131886223;
    public static final int year_2038 = 2131886224;
    public static final int year_2039 = 2131886225;
    public static final int year_2040 = 2131886226;
    public static final int year_2041 = 2131886227;
    public static final int year_2042 = 2131886228;
    public static final int year_2043 = 2131886229;
    public static final int year_2044 = 2131886230;
    public static final int year_2045 = 2131886231;
    public static final int year_2046 = 2131886232;
    public static final int year_2047 = 2131886233;
    public static final int year_2048 = 2131886234;
    public static final int year_2049 = 2131886235;
    public static final int year_2050 = 2131886236;
    public static final int year_2051 = 2131886237;
    public static final int year_2052 = 2131886238;
    public static final int year_2053 = 2131886239;
    public static final int year_2054 = 2131886240;
    public static final int year_2055 = 2131886241;
    public static final int year_2056 = 2131886242;
    public static final int year_2057 = 2131886243;
    public static final int year_2058 = 2131886244;
    public static final int year_2059 = 2131886245;
    public static final int year_2060 = 2131886246;
    public static final int year_2061 = 2131886247;
    public static final int year_2062 = 2131886248;
    public static final int year_2063 = 2131886249;
    public static final int year_2064 = 2131886250;
    public static final int year_2065 = 2131886251;
    public static final int year_2066 = 2131886252;
    public static final int year_2067 = 2131886253;
    public static final int year_2068 = 2131886254;
    public static final int year_2069 = 2131886255;
    public static final int year_2070 = 2131886256;
    public static final int year_2071 = 2131886257;
    public static final int year_2072 = 2131886258;
    public static final int year_2073 = 2131886259;
    public static final int year_2074 = 2131886260;
    public static final int year_2075 = 2131886261;
    public static final int year_2076 = 2131886262;
    public static final int year_2077 = 2131886263;
    public static final int year_2078 = 2131886264;
    public static final int year_2079 = 2131886265;
    public static final int year_2080 = 2131886266;
    public static final int year_2081 = 2131886267;
    public static final int year_2082 = 2131886268;
    public static final int year_2083 = 2131886269;
    public static final int year_2084 = 2131886270;
    public static final int year_2085 = 2131886271;
    public static final int year_2086 = 2131886272;
    public static final int year_2087 = 2131886273;
    public static final int year_2088 = 2131886274;
    public static final int year_2089 = 2131886275;
    public static final int year_2090 = 2131886276;
    public static final int year_2091 = 2131886277;
    public static final int year_2092 = 2131886278;
    public static final int year_2093 = 2131886279;
    public static final int year_2094 = 2131886280;
    public static final int year_2095 = 2131886281;
    public static final int year_2096 = 2131886282;
    public static final int year_2097 = 2131886283;
    public static final int year_2098 = 2131886284;
    public static final int year_2099 = 2131886285;
    public static final int year_2100 = 2131886286;
    public static final int year_2101 = 2131886287;
    /**
     * Last year entry, so 2102 is the upper bound of the contiguous run that starts at year_1898.
     */
    public static final int year_2102 = 2131886288;

    /**
     * The class only holds constants, so the private constructor keeps it from being instantiated.
     */
    private R$raw() {
    }
}
