/*
 * Stand-in for the native reports API library JNIReportsLib, written from its Java callers: it
 * implements the native methods that JZROAPIObject declares, and nothing else. It reads no real
 * report definitions, only report files in a plain text format of its own (see README.md):
 *
 *   REPORT <name>
 *   LIBRARY <name>                 attached library; any number of these
 *   QUERY <name>                   SQL data source; the lines up to END are its SQL text
 *   GROUP <name> [<column> ...]    data model group; one with no columns is empty
 *   PARAMETER <name> [SYSTEM]      the lines up to END are its list-of-values SELECT
 *   UNIT <base type> <name>        program unit; the lines up to END are its source
 *
 * A handle is a pointer to one of the objects below, and 0 means none. Nothing is ever freed.
 */
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "oracle_des_cr_javaReportsAPI_JZROAPIObject.h"

#define F(name) JNICALL Java_oracle_des_cr_javaReportsAPI_JZROAPIObject__1jni_1##name

/* Codes as in ReportsAPIConstants */
#define NAME_ATTR 1
#define PROG_UNIT 29

typedef struct { void **v; int n; } List;

typedef struct Obj {
  char *name;
  char *text;                                /* SQL, LOV select or program unit source */
  int value;                                 /* unit base type, SYSTEM flag or group column count */
  struct Obj *report;                        /* data model: the report it is joined to */
  List libs, queries, groups, params, units; /* report */
  List items;                                /* collection */
  int pos;                                   /* collection: walk position */
} Obj;

static int open_contexts;

static Obj *obj(jlong h) { return (Obj *)(intptr_t)h; }

static jlong handle(void *o) { return (jlong)(intptr_t)o; }

static Obj *new_obj(const char *name, int value) {
  Obj *o = calloc(1, sizeof(Obj));
  o->name = name ? strdup(name) : NULL;
  o->value = value;
  return o;
}

static void add(List *l, void *p) {
  l->v = realloc(l->v, (l->n + 1) * sizeof(void *));
  l->v[l->n++] = p;
}

static void fill(Obj *collection, List *from) {
  for (int i = 0; collection && i < from->n; i++)
    add(&collection->items, from->v[i]);
}

/* Joins the lines of a multi-line text by newlines */
static void append(char **text, const char *line) {
  size_t n = *text ? strlen(*text) + 1 : 0;
  *text = realloc(*text, n + strlen(line) + 1);
  if (n)
    (*text)[n - 1] = '\n';
  strcpy(*text + n, line);
}

static jstring str(JNIEnv *env, const char *s) { return s ? (*env)->NewStringUTF(env, s) : NULL; }

/* The collection's element at its walk position, 0 past the last */
static jlong at(Obj *c) { return c && c->pos < c->items.n ? handle(c->items.v[c->pos]) : 0; }

//----------------------------------------------------------
//--- context and objects
//----------------------------------------------------------
JNIEXPORT jlong F(JZROMain)(JNIEnv *env, jobject self) { return handle(new_obj(NULL, 0)); }

/* A context's value tells whether it is open */
JNIEXPORT jint F(OpenAPI)(JNIEnv *env, jobject self, jlong context) {
  Obj *c = obj(context);
  if (c && !c->value) {
    c->value = 1;
    open_contexts++;
  }
  return 0;
}

JNIEXPORT jint F(CloseAPI)(JNIEnv *env, jobject self, jlong context) {
  Obj *c = obj(context);
  if (c && c->value) {
    c->value = 0;
    open_contexts--;
  }
  return 0;
}

JNIEXPORT jlong F(createReportsObject)(JNIEnv *env, jobject self, jint type) {
  return open_contexts ? handle(new_obj(NULL, 0)) : 0;
}

/* Returns a new report read from the file, 0 if it can't be read or no context is open */
JNIEXPORT jlong F(Load)(JNIEnv *env, jobject self, jstring location, jint mode) {
  const char *path = (*env)->GetStringUTFChars(env, location, NULL);
  FILE *f = open_contexts ? fopen(path, "r") : NULL;
  (*env)->ReleaseStringUTFChars(env, location, path);
  if (!f)
    return 0;

  Obj *loaded = new_obj(NULL, 0);
  Obj *block = NULL; /* the part whose text runs up to END */
  char *line = NULL;
  size_t cap = 0;
  while (getline(&line, &cap, f) != -1) {
    line[strcspn(line, "\r\n")] = 0;
    if (block) {
      if (strcmp(line, "END") == 0)
        block = NULL;
      else
        append(&block->text, line);
      continue;
    }
    char *kw = strtok(line, " \t"), *a = strtok(NULL, " \t"), *b = strtok(NULL, " \t");
    if (!kw || !a)
      continue;
    if (strcmp(kw, "REPORT") == 0)
      loaded->name = strdup(a);
    else if (strcmp(kw, "LIBRARY") == 0)
      add(&loaded->libs, strdup(a));
    else if (strcmp(kw, "QUERY") == 0)
      add(&loaded->queries, block = new_obj(a, 0));
    else if (strcmp(kw, "PARAMETER") == 0)
      add(&loaded->params, block = new_obj(a, b && strcmp(b, "SYSTEM") == 0));
    else if (strcmp(kw, "UNIT") == 0 && b)
      add(&loaded->units, block = new_obj(b, atoi(a)));
    else if (strcmp(kw, "GROUP") == 0) {
      Obj *group = new_obj(a, 0);
      for (; b; b = strtok(NULL, " \t"))
        group->value++;
      add(&loaded->groups, group);
    }
  }
  free(line);
  fclose(f);
  return handle(loaded);
}

JNIEXPORT jstring F(GetName)(JNIEnv *env, jobject self, jlong o, jint attr) {
  return str(env, obj(o) && attr == NAME_ATTR ? obj(o)->name : NULL);
}

//----------------------------------------------------------
//--- collections
//----------------------------------------------------------
JNIEXPORT jlong F(GetFirst)(JNIEnv *env, jobject self, jlong o, jint type) {
  if (obj(o))
    obj(o)->pos = 0;
  return at(obj(o));
}

JNIEXPORT jlong F(GetNext)(JNIEnv *env, jobject self, jlong o, jint type) {
  Obj *c = obj(o);
  if (c && c->pos < c->items.n)
    c->pos++;
  return at(c);
}

JNIEXPORT jboolean F(GetAtEnd)(JNIEnv *env, jobject self, jlong o) {
  return at(obj(o)) == 0;
}

//----------------------------------------------------------
//--- report and data model
//----------------------------------------------------------
JNIEXPORT void F(GetReportDataModel)(JNIEnv *env, jobject self, jlong report, jint attr, jlong dm) {
  if (obj(dm))
    obj(dm)->report = obj(report);
}

JNIEXPORT void F(GetObjectsByType)(JNIEnv *env, jobject self, jlong report, jint type, jlong coll) {
  if (obj(report) && type == PROG_UNIT)
    fill(obj(coll), &obj(report)->units);
}

JNIEXPORT jobjectArray F(GetAttachedLibs)(JNIEnv *env, jobject self, jlong o, jint attr) {
  List *libs = obj(o) ? &obj(o)->libs : NULL;
  int n = libs ? libs->n : 0;
  jobjectArray names = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
  for (int i = 0; i < n; i++)
    (*env)->SetObjectArrayElement(env, names, i, str(env, libs->v[i]));
  return names;
}

JNIEXPORT void F(PurgeEmptyGroups)(JNIEnv *env, jobject self, jlong dm) {
  if (!obj(dm) || !obj(dm)->report)
    return;
  List *groups = &obj(dm)->report->groups;
  int kept = 0;
  for (int i = 0; i < groups->n; i++)
    if (((Obj *)groups->v[i])->value)
      groups->v[kept++] = groups->v[i];
  groups->n = kept;
}

JNIEXPORT void F(GetDataModelOrderedSources)(JNIEnv *env, jobject self, jlong dm, jint attr, jlong coll) {
  if (obj(dm) && obj(dm)->report)
    fill(obj(coll), &obj(dm)->report->queries);
}

JNIEXPORT void F(GetDataModelParameters)(JNIEnv *env, jobject self, jlong dm, jint attr, jlong coll) {
  if (obj(dm) && obj(dm)->report)
    fill(obj(coll), &obj(dm)->report->params);
}

//----------------------------------------------------------
//--- queries, program units and parameters
//----------------------------------------------------------
JNIEXPORT jstring F(GetSQLDSourceName)(JNIEnv *env, jobject self, jlong o, jint attr) {
  return str(env, obj(o) ? obj(o)->name : NULL);
}

JNIEXPORT jstring F(GetSQLDSourceSQLStatement)(JNIEnv *env, jobject self, jlong o, jint attr) {
  return str(env, obj(o) ? obj(o)->text : NULL);
}

JNIEXPORT jint F(GetProgramUnitType)(JNIEnv *env, jobject self, jlong o, jint attr) {
  return obj(o) ? obj(o)->value : 0;
}

JNIEXPORT jstring F(GetProgramUnitSource)(JNIEnv *env, jobject self, jlong o, jint attr) {
  return str(env, obj(o) ? obj(o)->text : NULL);
}

JNIEXPORT jboolean F(GetIsSystem)(JNIEnv *env, jobject self, jlong o, jint attr) {
  return obj(o) && obj(o)->value;
}

JNIEXPORT jstring F(GetLovSelect)(JNIEnv *env, jobject self, jlong o, jint attr) {
  return str(env, obj(o) ? obj(o)->text : NULL);
}
