// Firebase instance-id stand-in: a request that the library starts once per sender and scope and
// whose task every caller asking meanwhile shares.
package app.ui;

public interface Executable {
    ResultEvent execute();
}
