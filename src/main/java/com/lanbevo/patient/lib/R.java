package com.lanbevo.patient.lib;

public final class R {
}
