package com.renmenia.domain.models

/**
 * The doctors a search found, nearest first.
 */
class Doctors(val doctors: List<Doctor>)
