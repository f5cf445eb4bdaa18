/*
 * Stand-in for the Android NDK's <android/log.h>, which is not on a host Linux machine: only the
 * priorities and the call that gobind's JNI glue uses. log.c, built as liblog.a, writes each line
 * to stderr.
 */
#ifndef STUB_ANDROID_LOG_H
#define STUB_ANDROID_LOG_H

typedef enum android_LogPriority {
  ANDROID_LOG_UNKNOWN = 0,
  ANDROID_LOG_DEFAULT,
  ANDROID_LOG_VERBOSE,
  ANDROID_LOG_DEBUG,
  ANDROID_LOG_INFO,
  ANDROID_LOG_WARN,
  ANDROID_LOG_ERROR,
  ANDROID_LOG_FATAL,
  ANDROID_LOG_SILENT,
} android_LogPriority;

int __android_log_print(int prio, const char *tag, const char *fmt, ...)
    __attribute__((format(printf, 3, 4)));

#endif
