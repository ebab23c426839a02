package com.google.ik_sdk.billing
