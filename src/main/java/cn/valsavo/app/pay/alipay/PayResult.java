package cn.valsavo.app.pay.alipay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Result of an Alipay PayTask.pay call, parsed from {@code resultStatus={...};memo={...};result={...}}.
 */
public class PayResult {
    /**
     * Start of one "key={" segment: at the beginning of the text or right after a ';'.
     */
    private static final Pattern SEGMENT = Pattern.compile("(?:^|;)\\s*(\\w+)=\\{");

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        // Null or empty input leaves all three fields null.
        if (rawResult == null || rawResult.isEmpty()) {
            return;
        }
        Matcher matcher = SEGMENT.matcher(rawResult);
        String key = null;
        int valueStart = -1;
        // Each match ends the previous segment; that value runs up to where this match starts,
        // which is at its ';'.
        while (matcher.find()) {
            if (key != null) {
                assign(key, valueOf(rawResult, valueStart, matcher.start()));
            }
            key = matcher.group(1);
            valueStart = matcher.end();
        }
        // The last segment has no following match, so it runs to the end of the text.
        if (key != null) {
            assign(key, valueOf(rawResult, valueStart, rawResult.length()));
        }
    }

    /**
     * The text between a segment's "{" and the last "}" before the next segment; values may
     * themselves contain braces (the result is JSON in newer SDKs).
     */
    private static String valueOf(String raw, int start, int end) {
        // The search runs backwards from just before the segment end. For "a={1};b={}" the first
        // value is "1". For b the '}' sits at start, so the value is "". If no '}' is found at or
        // after start, the value runs to end.
        int close = raw.lastIndexOf('}', end - 1);
        return raw.substring(start, close >= start ? close : end);
    }

    /**
     * Unknown keys are ignored, and a repeated key keeps its later value.
     */
    private void assign(String key, String value) {
        if ("resultStatus".equals(key)) {
            resultStatus = value;
        } else if ("result".equals(key)) {
            result = value;
        } else if ("memo".equals(key)) {
            memo = value;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
