/*
 * Captures ResponseEntity<List<TaskEntity>> as a Gson TypeToken subclass, so TaskListCallback can
 * parse the task list with its generic element type intact.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.find.TaskEntity;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class TaskListResponseType extends TypeToken<ResponseEntity<List<TaskEntity>>> {
    final TaskListCallback callback;

    TaskListResponseType(TaskListCallback callback) {
        this.callback = callback;
    }
}
