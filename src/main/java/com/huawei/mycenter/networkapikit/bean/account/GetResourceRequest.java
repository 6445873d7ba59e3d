package com.huawei.mycenter.networkapikit.bean.account;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * Asks the account server for one resource by its id; the XML reply carries the result code and
 * the resource's content.
 */
public class GetResourceRequest extends HttpRequest {
    private static final String TAG_REQUEST = "GetResourceReq";

    private static final String TAG_RESOURCE_ID = "resourceID";

    private static final String TAG_RESOURCE_CONTENT = "resourceContent";

    private final String resourceId;

    private int resultCode = ERROR;

    private String resourceContent;

    public GetResourceRequest(String resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public String pack() throws IllegalArgumentException, IllegalStateException, IOException {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        serializer.setOutput(writer);
        serializer.startDocument("UTF-8", true);
        serializer.startTag(null, TAG_REQUEST);
        serializer.startTag(null, TAG_VERSION).text(INTERFACE_VERSION).endTag(null, TAG_VERSION);
        serializer.startTag(null, TAG_RESOURCE_ID).text(resourceId == null ? "" : resourceId)
                .endTag(null, TAG_RESOURCE_ID);
        serializer.endTag(null, TAG_REQUEST);
        serializer.endDocument();
        return writer.toString();
    }

    @Override
    public void unPack(String xml) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (TAG_RESULT_CODE.equals(name)) {
                try {
                    resultCode = Integer.parseInt(parser.nextText().trim());
                } catch (NumberFormatException e) {
                    resultCode = ERROR;
                }
            } else if (TAG_RESOURCE_CONTENT.equals(name)) {
                resourceContent = parser.nextText();
            }
        }
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResourceContent() {
        return resourceContent;
    }
}
