/*
 * Checks free text against a built-in word list. A static block builds a character trie from WORDS
 * once, when the class loads. isFilterJk then lowercases the text, drops separator characters, and
 * walks the trie from every start position. It returns true as soon as any path reaches a word
 * end.
 */
package cn.cy.mobilegames.discount.sy16169.android.keywordfilter;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 敏感词检查：用户起的昵称、公会名、群名、宣言和公告提交前过一遍。
 * 词库内置，建成字典树后逐字匹配；比较前去掉空白和常见分隔符号、英文转小写，
 * 所以 "赌 博"、"赌*博" 也能查出来。
 */
public class WordFilter {

    /**
     * Entries must be lowercase, because the input is lowercased before lookup. An entry also
     * matches inside a longer word.
     */
    private static final String[] WORDS = {
            "赌博", "博彩", "赌场", "六合彩", "时时彩", "百家乐",
            "色情", "裸聊", "约炮", "援交", "黄色网站", "成人视频",
            "毒品", "冰毒", "海洛因", "大麻", "摇头丸",
            "枪支", "弹药", "炸药", "恐怖分子",
            "诈骗", "洗钱", "刷单", "代开发票", "办证",
            "外挂", "私服", "代练",
            "傻逼", "操你", "草泥马", "狗日",
            "法轮", "台独", "藏独", "疆独",
            "fuck", "shit"
    };

    /**
     * Characters removed before matching. The full-width space and punctuation cover text typed
     * with a Chinese keyboard.
     */
    private static final String SEPARATORS = " \t\r\n　*._-—~,，.。!！?？/\\|·'\"";

    private static final Node ROOT = new Node();

    static {
        for (String word : WORDS) {
            Node node = ROOT;
            for (char c : word.toCharArray()) {
                Node next = node.children.get(c);
                if (next == null) {
                    next = new Node();
                    node.children.put(c, next);
                }
                node = next;
            }
            // Marks the last character of a word. Words that share a prefix reuse the same nodes.
            node.end = true;
        }
    }

    /**
     * 含有敏感词时返回 true。
     */
    public static boolean isFilterJk(String text) {
        // Null counts as clean. An empty string also returns false, because the outer loop never
        // runs.
        if (text == null) {
            return false;
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toLowerCase(Locale.ROOT).toCharArray()) {
            // Example: "F.U.C.K" lowercases to "f.u.c.k" and then reduces to "fuck".
            if (SEPARATORS.indexOf(c) < 0) {
                sb.append(c);
            }
        }
        String s = sb.toString();
        for (int i = 0; i < s.length(); i++) {
            Node node = ROOT;
            for (int j = i; j < s.length(); j++) {
                // A missing child means no word continues along this path, so the search moves on
                // to the next start position.
                node = node.children.get(s.charAt(j));
                if (node == null) {
                    break;
                }
                // Returns at the first complete word, so the rest of the text is never examined.
                if (node.end) {
                    return true;
                }
            }
        }
        return false;
    }

    private static class Node {
        final Map<Character, Node> children = new HashMap<>();
        boolean end;
    }
}
