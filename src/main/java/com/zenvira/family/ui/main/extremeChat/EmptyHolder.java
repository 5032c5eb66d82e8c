/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.zenvira.family.ui.main.extremeChat;

class EmptyHolder {
}
