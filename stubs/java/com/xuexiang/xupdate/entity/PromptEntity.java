// Stand-in for XUpdate's PromptEntity (not served by any registry here): the prompt's look, which
// the app's own prompter does not read.
package com.xuexiang.xupdate.entity;

public class PromptEntity {
}
