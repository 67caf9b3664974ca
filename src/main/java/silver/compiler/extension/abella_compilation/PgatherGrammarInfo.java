/*
 * Computes, for a list of grammar module names, two location strings and an IO token, either an
 * error message or a list that pairs each grammar name with its definitions and its theorems. The
 * static invoke decorates a fresh node holding the four children, so the locals keyed by Init
 * constants (file checks, parsed files, this grammar's theorems and a subcall) are computed from
 * that context only when demanded. For a non-empty list it runs four file checks in a fixed order,
 * then matches the theorem result and the subcall result, stopping at the first Left. An empty
 * list yields Right of the empty list. Factory exposes invoke to callers that apply the function
 * through the generic NodeFactory interface.
 */
package silver.compiler.extension.abella_compilation;

/**
 * Node form of the function: its children and attribute tables let the runtime decorate one call
 * and evaluate the function's locals against it.
 */
public final class PgatherGrammarInfo extends common.FunctionNode {
  // Constructor/children
  public static final int i_moduleNames = 0;
  /**
   * These child indices match the positions used by getChild, getChildLazy and the Factory's args
   * array, with moduleNames at index 0.
   */
  public static final int i_generatedLoc = 1;
  public static final int i_grammarLoc = 2;
  public static final int i_ioin = 3;

  // Local Attrs/Forwards
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo;
  /**
   * Created here with every entry null; getNameOfLocalAttr returns whatever is stored at the given
   * key.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child, four in all, read by getChildInheritedAttributes; a row that was never
   * assigned is returned as null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  /**
   * Lazy definitions of the locals indexed by local key, handed out unchanged by getLocal.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  /**
   * Inherited-attribute tables for each local, indexed by the same key and returned by
   * getLocalInheritedAttributes.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  // Context TVars
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
  /**
   * One entry per local key, all zero as created.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Children
  private Object child_moduleNames;
  private Object child_generatedLoc;
  private Object child_grammarLoc;
  private Object child_ioin;

  /**
   * Only stores the four arguments, so nothing is evaluated until a getter or the decorated
   * context demands a child.
   */
  public PgatherGrammarInfo(final Object c_moduleNames, final Object c_generatedLoc, final Object c_grammarLoc, final Object c_ioin) {
    this.child_moduleNames = c_moduleNames;
    this.child_generatedLoc = c_generatedLoc;
    this.child_grammarLoc = c_grammarLoc;
    this.child_ioin = c_ioin;
  }

  /**
   * Forces the child with Util.demand, casts it to a list and writes the result back into the
   * field, so later calls and getChildLazy see the evaluated value instead of forcing again. A
   * child of another runtime type fails the cast with ClassCastException.
   */
  public final common.ConsCell getChild_moduleNames() {
    common.ConsCell result = (common.ConsCell)common.Util.demand(this.child_moduleNames);
    child_moduleNames = result;
    return result;
  }

  /**
   * Same demand-and-cache pattern as getChild_moduleNames, applied to the string child at index 1.
   */
  public final common.StringCatter getChild_generatedLoc() {
    common.StringCatter result = (common.StringCatter)common.Util.demand(this.child_generatedLoc);
    child_generatedLoc = result;
    return result;
  }

  /**
   * Same demand-and-cache pattern, applied to the string child at index 2.
   */
  public final common.StringCatter getChild_grammarLoc() {
    common.StringCatter result = (common.StringCatter)common.Util.demand(this.child_grammarLoc);
    child_grammarLoc = result;
    return result;
  }

  /**
   * Same demand-and-cache pattern, applied to the IO token child at index 3.
   */
  public final common.IOToken getChild_ioin() {
    common.IOToken result = (common.IOToken)common.Util.demand(this.child_ioin);
    child_ioin = result;
    return result;
  }

  /**
   * Returns the forced child for indices 0 to 3, caching it through the typed getters; any other
   * index returns null instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_moduleNames();
    case 1: return getChild_generatedLoc();
    case 2: return getChild_grammarLoc();
    case 3: return getChild_ioin();
    default: return null;
    }
  }

  /**
   * Returns the stored child without forcing it, so the result may be a thunk or, once a getter
   * has run, the evaluated value; an out-of-range index returns null.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_moduleNames;
    case 1: return this.child_generatedLoc;
    case 2: return this.child_grammarLoc;
    case 3: return this.child_ioin;
    default: return null;
    }
  }

  /**
   * Fixed at four, matching the i_ constants and the rows of childInheritedAttributes.
   */
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Indexes straight into the static table, so a key at or above num_local_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  /**
   * The key is a child index from 0 to 3, since the table has exactly four rows.
   */
  @Override
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Returns the lazy definition itself rather than its value; the caller decides when to evaluate
   * it.
   */
  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * The index is a local key, bounded by num_local_attrs like the other local lookups.
   */
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * The fully qualified Silver name, also used in the trace message of invoke and in the Factory's
   * toString.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:gatherGrammarInfo";
  }

  /**
   * Evaluates the function body at once and returns its Either result. Each nested thunk is built
   * and then evaluated on the spot, so laziness remains only inside the locals and in the data
   * carried by the result. Decorating a fresh node first is what lets the body read the locals
   * through context.
   */
  public static silver.core.NEither invoke(final common.OriginContext originCtx, final Object c_moduleNames, final Object c_generatedLoc, final Object c_grammarLoc, final Object c_ioin) {
    // Any failure, including a pattern-match error raised through Perror, is rethrown wrapped in a
    // TraceException that names this function.
    try {
      // This decorated node is the context that every local and child lookup below reads. It is
      // decorated with the caller's origin context.
      final common.DecoratedNode context = new PgatherGrammarInfo(c_moduleNames, c_generatedLoc, c_grammarLoc, c_ioin).decorate(originCtx);
      return new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
        // Reads child 0 as stored, without going through the typed getter, and casts it to a list;
        // the cast happens when this thunk is evaluated below.
        final common.Thunk<common.ConsCell> moduleNamesValue = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return
          (common.ConsCell)context.childAsIs(0)
          ; }});
        return new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
          // Fallback used when the list is neither non-empty nor empty; it raises an error through
          // Perror with a source-location message and does not return a value.
          final common.Thunk<silver.core.NEither> matchFailOuter = new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() { return
            (silver.core.NEither)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:272:5\n")))
            ; }});
          // Match on the list of module names: a non-empty list gathers this grammar's info, the empty list ends the recursion
          return new common.PatternLazy<common.ConsCell, silver.core.NEither>() {
            // scrutineeIter is the forced module list. A non-empty list takes the grammar branch,
            // and the empty list returns Right of nil further down.
            public final silver.core.NEither eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
              final common.ConsCell scrutinee = scrutineeIter;
              if (!scrutineeIter.nil()) {
                new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return
                  (common.StringCatter)scrutinee.head()
                  ; }});
                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return
                  scrutinee.tail()
                  ; }});
                // Everything for one grammar is computed inside this thunk, which is evaluated
                // immediately.
                return new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
                  // Chains to matchFailOuter so a failure in this branch reports the same source
                  // location.
                  final common.Thunk<silver.core.NEither> matchFailInner = new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() { return
                    matchFailOuter.eval()
                    ; }});
                  // The checks run in this order: interface file exists, theorem file exists,
                  // interface parses, theorem parses. The conditional operator evaluates a later
                  // condition only after the earlier ones pass, so the parse locals are demanded
                  // only when both files were found. Each failed check returns a Left whose
                  // message is built with String append. For example, for grammar g with interface
                  // file f, a missing interface gives "Could not find interface file for grammar
                  // g; compile grammar again(f)". A missing theorem file also yields a Left.
                  return new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
                    new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() { return
                      matchFailInner.eval()
                      ; }});
                    // Report missing or unparsable files before gathering theorems
                    return !((Boolean)context.localDecorated(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_220_2_interfaceIsFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo)
                        .synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal)).booleanValue()
                      ? new silver.core.Pleft(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
                        new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Could not find interface file for grammar "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
                          new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_216_2_thisGrammar__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
                            new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("; compile grammar again("), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
                              new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_218_2_interfaceFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo), new common.StringCatter(")")}, null)
                              ; }})}, null)
                            ; }})}, null)
                          ; }})}, null)
                        ; }}))
                      : !((Boolean)context.localDecorated(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_223_2_theoremIsFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo)
                        .synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal)).booleanValue()
                      ? new silver.core.Pleft(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
                        new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Could not find theorem file \""), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
                          new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_221_2_theoremFile__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
                            new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\"; assuming no new theorems introduced by grammar "), context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_216_2_thisGrammar__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo)}, null)
                            ; }})}, null)
                          ; }})}, null)
                        ; }}))
                      : !((Boolean)context.localDecorated(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_228_2_parsedInterface__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo)
                        .synthesized(silver.core.Init.silver_core_parseSuccess__ON__silver_core_ParseResult)).booleanValue()
                      ? new silver.core.Pleft(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
                        new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Error parsing interface file for grammar "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
                          new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_216_2_thisGrammar__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
                            new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("; recompile grammar and DO NOT "), new common.StringCatter("edit this file")}, null)
                            ; }})}, null)
                          ; }})}, null)
                        ; }}))
                      : !((Boolean)context.localDecorated(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_232_2_parsedTheorem__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo)
                        .synthesized(silver.core.Init.silver_core_parseSuccess__ON__silver_core_ParseResult)).booleanValue()
                      ? new silver.core.Pleft(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
                        new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Error parsing theorem file for grammar "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
                          new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_216_2_thisGrammar__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
                            new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter(":\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
                              context.localDecorated(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_232_2_parsedTheorem__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo).synthesized(silver.core.Init.silver_core_parseErrors__ON__silver_core_ParseResult)
                              ; }})}, null)
                            ; }})}, null)
                          ; }})}, null)
                        ; }}))
                      : new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
                        // Reached only after all four checks pass. It demands the thisThms local,
                        // whose Either decides between an error and this grammar's theorem list.
                        final common.Thunk<common.DecoratedNode> thisThmsExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return
                          context.localDecorated(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_262_2_thisThms__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo)
                          ; }});
                        return new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
                          // Raised only if thisThms is neither Left nor Right after every forward
                          // has been followed; it reports a source location through Perror.
                          final common.Thunk<silver.core.NEither> thisThmsFail = new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() { return
                            (silver.core.NEither)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:290:12\n")))
                            ; }});
                          // Match on this grammar's theorems, following forwards until a constructor matches
                          return new common.PatternLazy<common.DecoratedNode, silver.core.NEither>() {
                            // Loops instead of recursing: each pass undecorates the current value,
                            // tries Left and then Right, and otherwise steps to its forward. For
                            // example, a value that forwards to a Right fails both tests on the
                            // first pass and matches Right on the second.
                            public final silver.core.NEither eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                              while (true) {
                                final common.DecoratedNode scrutinee = scrutineeIter;
                                // The constructor test uses the undecorated node's class, while
                                // children are read from the decorated scrutinee.
                                final common.Node scrutineeNode = scrutinee.undecorate();
                                if (scrutineeNode instanceof silver.core.Pleft) {
                                  // The message child is read unforced, so a Left is passed on
                                  // without evaluating its text.
                                  final common.Thunk<common.StringCatter> thmsMsgValue = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return
                                    (common.StringCatter)scrutinee.childAsIs(0)
                                    ; }});
                                  return new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
                                    new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() { return
                                      thisThmsFail.eval()
                                      ; }});
                                    return new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
                                      final common.Thunk<common.StringCatter> thmsMsg = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return
                                        thmsMsgValue.eval()
                                        ; }});
                                      // Passes the theorem error on unchanged, and on this path
                                      // the subcall local is never demanded.
                                      return new silver.core.Pleft(thmsMsg);
                                    }}).eval();
                                  }}).eval();
                                }
                                if (scrutineeNode instanceof silver.core.Pright) {
                                  // This grammar's theorem list, used only if the subcall also
                                  // succeeds.
                                  final common.Thunk<common.ConsCell> thmsValue = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return
                                    (common.ConsCell)scrutinee.childAsIs(0)
                                    ; }});
                                  return new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
                                    new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() { return
                                      thisThmsFail.eval()
                                      ; }});
                                    return new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
                                      final common.Thunk<common.ConsCell> thms = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return
                                        thmsValue.eval()
                                        ; }});
                                      return new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
                                        // Demanded only after this grammar's theorems were found,
                                        // so a theorem error for this grammar takes precedence
                                        // over any error from the subcall.
                                        final common.Thunk<common.DecoratedNode> subcallExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return
                                          context.localDecorated(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_267_2_subcall__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo)
                                          ; }});
                                        return new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
                                          // Failure value for the subcall match, carrying its own
                                          // source-location message.
                                          final common.Thunk<silver.core.NEither> subcallFail = new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() { return
                                            (silver.core.NEither)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:293:14\n")))
                                            ; }});
                                          // Match on the result for the remaining modules
                                          return new common.PatternLazy<common.DecoratedNode, silver.core.NEither>() {
                                            // Same forward-following loop as the theorem match,
                                            // applied to the subcall's result.
                                            public final silver.core.NEither eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                                              while (true) {
                                                final common.DecoratedNode scrutinee = scrutineeIter;
                                                final common.Node scrutineeNode = scrutinee.undecorate();
                                                if (scrutineeNode instanceof silver.core.Pleft) {
                                                  // Reads the subcall's message unforced.
                                                  final common.Thunk<common.StringCatter> subMsgValue = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return
                                                    (common.StringCatter)scrutinee.childAsIs(0)
                                                    ; }});
                                                  return new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
                                                    new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() { return
                                                      subcallFail.eval()
                                                      ; }});
                                                    return new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
                                                      final common.Thunk<common.StringCatter> subMsg = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return
                                                        subMsgValue.eval()
                                                        ; }});
                                                      // Returns the subcall's Left as it stands, dropping
                                                      // this grammar's theorems and definitions.
                                                      return new silver.core.Pleft(subMsg);
                                                    }}).eval();
                                                  }}).eval();
                                                }
                                                if (scrutineeNode instanceof silver.core.Pright) {
                                                  // The list produced by the subcall, onto which this
                                                  // grammar's entry is consed.
                                                  final common.Thunk<common.ConsCell> restValue = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return
                                                    (common.ConsCell)scrutinee.childAsIs(0)
                                                    ; }});
                                                  return new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
                                                    new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() { return
                                                      subcallFail.eval()
                                                      ; }});
                                                    return new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() { public final silver.core.NEither eval() {
                                                      final common.Thunk<common.ConsCell> rest = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return
                                                        restValue.eval()
                                                        ; }});
                                                      // Prepend (grammar, (definitions, theorems)) to the rest
                                                      return new silver.core.Pright(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
                                                        silver.core.Pcons.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
                                                          new silver.core.Ppair(context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_216_2_thisGrammar__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
                                                            new silver.core.Ppair(context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_235_2_thisDefs__ON__silver_compiler_extension_abella_compilation_gatherGrammarInfo), thms)
                                                            ; }}))
                                                          ; }}), rest)
                                                        ; }}));
                                                    }}).eval();
                                                  }}).eval();
                                                }
                                                // A value that matched neither constructor and has
                                                // no forward ends the loop with subcallFail.
                                                if (!scrutineeIter.undecorate().hasForward()) {
                                                  return subcallFail.eval();
                                                }
                                                // Replaces the scrutinee with its forward and
                                                // retries both constructor tests.
                                                scrutineeIter = scrutineeIter.forward();
                                              }
                                            }
                                          }.eval(context, subcallExpr.eval());
                                        }}).eval();
                                      }}).eval();
                                    }}).eval();
                                  }}).eval();
                                }
                                // Same exit for the theorem match: when no forward remains, the
                                // pattern has failed.
                                if (!scrutineeIter.undecorate().hasForward()) {
                                  return thisThmsFail.eval();
                                }
                                // Steps to the forward and retries the Left and Right tests on it.
                                scrutineeIter = scrutineeIter.forward();
                              }
                            }
                          }.eval(context, thisThmsExpr.eval());
                        }}).eval();
                      }}).eval();
                  }}).eval();
                }}).eval();
              }
              // For the empty list there is nothing to gather, so the result is Right holding an
              // empty list.
              if (scrutinee.nil()) {
                return new silver.core.Pright(common.ConsCell.nil);
              }
              // Reached only if neither test above returned; it raises the pattern-match error.
              return matchFailOuter.eval();
            }
          }.eval(context, moduleNamesValue.eval());
        }}).eval();
      }}).eval();
    } catch (final Throwable __t) {
      // Wrapping keeps this function's name in the trace, with the original Throwable as the
      // cause.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:gatherGrammarInfo", __t);
    }
  }

  /**
   * Shared factory instance for calling this function through the generic NodeFactory interface.
   */
  public static final common.NodeFactory<silver.core.NEither> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.core.NEither> {
    /**
     * Maps args[0] to args[3] by position onto moduleNames, generatedLoc, grammarLoc and ioin.
     * namedNotApplicables is not read, and the function type declares no named parameters.
     */
    @Override
    public final silver.core.NEither invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicables) { return PgatherGrammarInfo.invoke(originCtx, args[0], args[1], args[2], args[3])
      ; }
    /**
     * Builds the curried type: a four-argument function over a list of strings, two strings and an
     * IOToken. It returns an Either of a String error or a list of pairs, each holding a grammar
     * name and a pair of DefinitionElement and ParsedElement lists.
     */
    @Override
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:IOToken"))
      , new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement"))))))); }
    /**
     * Prints the same qualified name that getName returns.
     */
    @Override
    public final String toString() { return "silver:compiler:extension:abella_compilation:gatherGrammarInfo"; }
  }
}
