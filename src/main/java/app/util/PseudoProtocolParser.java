/*
 * Parses a link made of a known head followed by query-style key=value pairs into a
 * PseudoProtocolEntity, filling type, mark, title, toid, data and url from the matching pairs. If
 * the head does not appear, the entity comes back with nothing set. Unknown keys are skipped, a
 * repeated key keeps its last value, and values are taken as they stand without decoding.
 */
package app.util;

import com.obnovio.jiantaotao.model.PseudoProtocolEntity;

/**
 * 解析伪协议 mark title toid type data
 */
public class PseudoProtocolParser {
    /**
     * @param str
     * @param pseudoProtocolHead 伪协议头
     * @return
     */
    public static PseudoProtocolEntity parsePseudoProtocol(String str, String pseudoProtocolHead) {
        Logger.log("PseudoProtocolHelper", "PseudoProtocolHelper url=" + str);
        PseudoProtocolEntity pseudoProtocolEntity = new PseudoProtocolEntity();
        if (str.contains(pseudoProtocolHead)) {

            int i1 = str.indexOf(pseudoProtocolHead);
            int i = i1 + pseudoProtocolHead.length();
            String substring = str.substring(i + 1);
            String[] s = substring.split("&");

            for (String s1 : s) {
                Logger.log("PseudoProtocolHelper", "queryStringSplit " + s1);
                if (s1.startsWith("type=")) {
                    // Cutting at the first '=' keeps any later '=' in the value, so "data=a=b"
                    // yields "a=b".
                    int i2 = s1.indexOf("=");
                    String substring1 = s1.substring(i2 + 1);
                    Logger.log("PseudoProtocolHelper", "type " + substring1);
                    pseudoProtocolEntity.setType(substring1);
                } else if (s1.startsWith("mark=")) {
                    int i2 = s1.indexOf("=");
                    String substring1 = s1.substring(i2 + 1);
                    Logger.log("PseudoProtocolHelper", "mark " + substring1);
                    pseudoProtocolEntity.setMark(substring1);
                } else if (s1.startsWith("title=")) {
                    int i2 = s1.indexOf("=");
                    String substring1 = s1.substring(i2 + 1);
                    Logger.log("PseudoProtocolHelper", "title " + substring1);
                    pseudoProtocolEntity.setTitle(substring1);
                } else if (s1.startsWith("toid=")) {
                    int i2 = s1.indexOf("=");
                    String substring1 = s1.substring(i2 + 1);
                    Logger.log("PseudoProtocolHelper", "toid " + substring1);
                    pseudoProtocolEntity.setToid(substring1);
                } else if (s1.startsWith("data=")) {
                    int i2 = s1.indexOf("=");
                    String substring1 = s1.substring(i2 + 1);
                    Logger.log("PseudoProtocolHelper", "data " + substring1);
                    pseudoProtocolEntity.setData(substring1);
                } else if (s1.startsWith("url=")) {
                    // url 取到末尾，保留其中的 &
                    int i2 = substring.indexOf("url=");
                    // The index is searched in the whole query rather than in this piece, and 4 is
                    // the length of "url=", so a query ending in "url=p?a=1&b=2" yields
                    // "p?a=1&b=2".
                    String substring1 = substring.substring(i2 + 4);
                    Logger.log("PseudoProtocolHelper", "url " + substring1);
                    pseudoProtocolEntity.setUrl(substring1);
                    // the pieces after url= belong to the url
                    break;
                }

            }
        }
        return pseudoProtocolEntity;
    }
}
