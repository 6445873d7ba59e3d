package unnamed;

import com.huawei.mycenter.commonkit.base.view.customize.CustomLinkMovementMethod;

import android.content.Context;
import android.widget.TextView;

import com.huawei.mycenter.common.util.JumpUtil;

/**
 * LinkTextBuilder.
 *
 */
public class LinkTextBuilder {
    /**
     * create.
     *
     * @param text plain string
     * @return builder
     */
    public static Builder create(String text) {
        // Each call wraps the string in its own ExplainSpannable, so builders never share spans.
        return new Builder(text);
    }

    /**
     * builder.
     *
     */
    public static class Builder {
        private String plainText;
        /**
         * Every add call marks up this one object, so getText and applyTo show all links added so
         * far.
         */
        private ExplainSpannable spannable;

        private Builder(String text) {
            plainText = text;
            spannable = new ExplainSpannable(text);
        }

        /**
         * get Text.
         *
         * @return Spannable Text
         */
        public CharSequence getText() {
            return spannable;
        }

        /**
         * add link to the given text.
         *
         * @param linkText text to link
         * @return this builder
         */
        public Builder addLink(String linkText) {
            // This changes the spannable in place, so text already returned by getText also gains
            // this link.
            SpanHelper.addLinkSpan(spannable, plainText, linkText);
            return this;
        }

        /**
         * add Clickable Link.
         *
         * @param context context
         * @param linkText text to link
         * @param address link address
         * @return this builder
         */
        public Builder addClickableLink(Context context, String linkText, String address) {
            SpanHelper.addClickableSpan(spannable,
                    new JumpUtil.JumpStatementClickableSpan(context, address), plainText, linkText);
            return this;
        }

        /**
         * apply To TextView.
         *
         * @param textView target view, ignored when null
         */
        public void applyTo(TextView textView) {
            if (textView == null) {
                return;
            }

            textView.setText(spannable);
            // Clickable spans only receive taps when the TextView has a movement method, so
            // setText alone would leave the links inert.
            textView.setMovementMethod(CustomLinkMovementMethod.getInstance());
        }
    }
}
