// Stand-in for Getui's message service base class (not served by a registry): a service that
// binds nothing and receives nothing, for the app's own message service to extend.
package com.igexin.sdk;

public class GTIntentService extends PushService {
}
