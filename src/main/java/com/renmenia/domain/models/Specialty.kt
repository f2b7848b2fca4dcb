/*
 * A specialty's translated name, never null; Serializable.
 */
package com.renmenia.domain.models

import java.io.Serializable

class Specialty(val translatedName: String) : Serializable
