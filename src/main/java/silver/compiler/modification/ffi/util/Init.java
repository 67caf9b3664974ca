/*
 * Installs the runtime tables for the two local attributes of the cleanStringEscapes production.
 * The local `i` is the position of a backslash in the production's first child, and the local `c`
 * is the one-character substring just after it. Setup runs in three phases: `initAllStatics`,
 * `init` and `postInit`. Each phase is guarded by its own flag, so it runs at most once, and each
 * calls the same phase of the dependency grammars in one fixed order. In `init`, the slot names
 * are registered before the dependencies are initialised, and the lazy equations are installed
 * afterwards.
 */
package silver.compiler.modification.ffi.util;

import common.DecoratedNode;

public class Init {
private static boolean preInit = false;
private static boolean init = false;
private static boolean postInit = false;
/**
 * Counter of local attributes on cleanStringEscapes. It must be declared before the two constants
 * below, because their static initialisers read and bump it in textual order.
 */
public static int count_local__ON__silver_compiler_modification_ffi_util_cleanStringEscapes = 0;
/**
 * Takes the counter's current value as this local's slot, then increments it. Here `i` gets slot
 * 0, `c` gets slot 1, and the counter ends at 2.
 */
public final static int silver_compiler_modification_ffi_util_FFIUtil_sv_22_18_i__ON__silver_compiler_modification_ffi_util_cleanStringEscapes = count_local__ON__silver_compiler_modification_ffi_util_cleanStringEscapes++;
public final static int silver_compiler_modification_ffi_util_FFIUtil_sv_25_18_c__ON__silver_compiler_modification_ffi_util_cleanStringEscapes = count_local__ON__silver_compiler_modification_ffi_util_cleanStringEscapes++;
public Init () {}
public static void initAllStatics() {
  // The flag is set before any dependency is visited, so a cycle of grammar Init classes that
  // calls back into this method returns at once instead of recursing.
  if (preInit) {
    return;
  }
  preInit = true;
  silver.langutil.reflect.Init.initAllStatics();
  silver.langutil.Init.initAllStatics();
  silver.core.Init.initAllStatics();
  silver.compiler.modification.ffi.Init.initAllStatics();
  silver.compiler.definition.type.Init.initAllStatics();
  silver.compiler.definition.env.Init.initAllStatics();
  silver.compiler.definition.core.Init.initAllStatics();
  initAllStatics();
}
public static void init() {
  if (init) {
    return;
  }
  init = true;
  // Slot names are registered before the dependency grammars' `init` runs, and the equations are
  // installed only after all of them have been initialised.
  setupInheritedAttributes();
  silver.langutil.reflect.Init.init();
  silver.langutil.Init.init();
  silver.core.Init.init();
  silver.compiler.modification.ffi.Init.init();
  silver.compiler.definition.type.Init.init();
  silver.compiler.definition.env.Init.init();
  silver.compiler.definition.core.Init.init();
  init();
  initProductionAttributeDefinitions();
}
public static void postInit() {
  if (postInit) {
    return;
  }
  postInit = true;
  silver.langutil.reflect.Init.postInit();
  silver.langutil.Init.postInit();
  silver.core.Init.postInit();
  silver.compiler.modification.ffi.Init.postInit();
  silver.compiler.definition.type.Init.postInit();
  silver.compiler.definition.env.Init.postInit();
  silver.compiler.definition.core.Init.postInit();
  postInit();
}
final static DecoratedNode context = common.TopNode.singleton;
private static void setupInheritedAttributes() {
// Records a fully qualified name for each local slot, indexed by the numbers assigned above. The
// name carries the production, the source file and the declaration position of the local.
PcleanStringEscapes.occurs_local[silver_compiler_modification_ffi_util_FFIUtil_sv_22_18_i__ON__silver_compiler_modification_ffi_util_cleanStringEscapes] = "silver:compiler:modification:ffi:util:cleanStringEscapes:local:silver:compiler:modification:ffi:util:FFIUtil_sv:22:18:i";
PcleanStringEscapes.occurs_local[silver_compiler_modification_ffi_util_FFIUtil_sv_25_18_c__ON__silver_compiler_modification_ffi_util_cleanStringEscapes] = "silver:compiler:modification:ffi:util:cleanStringEscapes:local:silver:compiler:modification:ffi:util:FFIUtil_sv:25:18:c";
}
 private static void initProductionAttributeDefinitions() {
// Equation for local `i`: looks up `"\\"` (a single backslash) in child 0, which is passed lazily,
// so the child is forced only when the lookup needs it.
PcleanStringEscapes.localAttributes[silver_compiler_modification_ffi_util_FFIUtil_sv_22_18_i__ON__silver_compiler_modification_ffi_util_cleanStringEscapes] = new common.Lazy() {
  public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return silver.core.PindexOf.invoke(originCtx, new common.StringCatter("\\"), context.childAsIsLazy(0));
  }
  // Source span of the `i` definition in the grammar file, used when reporting where this equation
  // came from.
  public final silver.core.NLocation getSourceLocation() {
    try {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/ffi/util/FFIUtil.sv"), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(836), java.lang.Integer.valueOf(857));
    } finally {
    }
  }
};
// Equation for local `c`: takes the substring from `i+1` to `i+2` of child 0, which is the single
// character after the backslash. For example, if the child is the four characters a, backslash, n,
// b, then `i` is 1 and `c` is substring(2, 3), which is "n".
PcleanStringEscapes.localAttributes[silver_compiler_modification_ffi_util_FFIUtil_sv_25_18_c__ON__silver_compiler_modification_ffi_util_cleanStringEscapes] = new common.Lazy() {
  public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Both bounds are wrapped in thunks, so local `i` is read from the node only when substring
    // demands the bounds.
    return silver.core.Psubstring.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((java.lang.Integer)(context.localAsIs(silver_compiler_modification_ffi_util_FFIUtil_sv_22_18_i__ON__silver_compiler_modification_ffi_util_cleanStringEscapes))) + 1;
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((java.lang.Integer)(context.localAsIs(silver_compiler_modification_ffi_util_FFIUtil_sv_22_18_i__ON__silver_compiler_modification_ffi_util_cleanStringEscapes))) + 2;
          }
        }), context.childAsIsLazy(0));
  }
  public final silver.core.NLocation getSourceLocation() {
    try {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/ffi/util/FFIUtil.sv"), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(894), java.lang.Integer.valueOf(921));
    } finally {
    }
  }
};
}}
