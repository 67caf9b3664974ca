/*
 * Registers Java-translation attributes for types and type-class contexts with the
 * attribute-grammar runtime. At class initialisation it claims slot indices on the Contexts,
 * Context, DclInfo, InstDclInfo and Type nonterminals, and on errorType's locals.
 * setupInheritedAttributes then records the full name of each slot, and
 * initProductionAttributeDefinitions installs one lazily evaluated equation per production and
 * attribute. Initialisation runs in three phases, initAllStatics, init and postInit, each guarded
 * by its own static flag and each passing the same phase on to the core, java-core,
 * type-definition and environment grammars. The equations yield Java source fragments as
 * StringCatter values, and the lists and pairs that feed them, and they reach one another by
 * demanding attributes on decorated nodes, so evaluation follows demand rather than registration
 * order.
 */
package silver.compiler.translation.java.type;

import common.DecoratedNode;
import common.TopNode;

/**
 * All state is static: three phase flags, the slot indices claimed when the class initialises, and
 * the attribute tables in other grammars' classes that the init methods write into.
 */
public class Init {
  
  /**
   * Set by initAllStatics before any work, so a second call, or a cycle of grammar initialisers
   * that leads back here, returns at once.
   */
  private static boolean preInit = false;
  /**
   * Guards init the same way, so the slot names and equations are installed at most once per
   * loaded class even when several grammars depend on this one.
   */
  private static boolean init = false;
  /**
   * Guards postInit independently of the other two flags, so each phase has to be started by its
   * own call.
   */
  private static boolean postInit = false;
  
  /**
   * First of the three phases. Each phase checks only its own flag, so nothing here enforces that
   * initAllStatics runs before init; the caller decides the order of the three calls.
   */
  public static void initAllStatics() {
    if (preInit) {
      return;
    }
    // Setting the flag before calling the four dependency grammars is what stops infinite
    // recursion if one of them depends back on this grammar.
    preInit = true;
    silver.core.Init.initAllStatics();
    silver.compiler.translation.java.core.Init.initAllStatics();
    silver.compiler.definition.type.Init.initAllStatics();
    silver.compiler.definition.env.Init.initAllStatics();
    initAllStatics();
  }
  
  /**
   * Second phase: names this grammar's slots and allocates its local inherited-attribute rows,
   * lets the dependency grammars do their own init, then installs every equation.
   */
  public static void init() {
    if (init) {
      return;
    }
    init = true;
    // Runs ahead of the equations because initProductionAttributeDefinitions stores
    // transContextDeps equations into the four per-local rows allocated there; those rows have to
    // exist before anything is written into them.
    setupInheritedAttributes();
    silver.core.Init.init();
    silver.compiler.translation.java.core.Init.init();
    silver.compiler.definition.type.Init.init();
    silver.compiler.definition.env.Init.init();
    init();
    // Runs last, after every dependency grammar has finished its own init. Each assignment
    // overwrites whatever Lazy already sat in that slot of the table.
    initProductionAttributeDefinitions();
  }
  
  /**
   * Third phase: this grammar adds no steps of its own and only passes the call on to the four
   * dependency grammars.
   */
  public static void postInit() {
    if (postInit) {
      return;
    }
    postInit = true;
    silver.core.Init.postInit();
    silver.compiler.translation.java.core.Init.postInit();
    silver.compiler.definition.type.Init.postInit();
    silver.compiler.definition.env.Init.postInit();
    postInit();
  }
  
  /**
   * Allocates per-local inherited-attribute rows and pairs each index claimed by the static fields
   * at the end of the class with the attribute's full grammar-qualified name, in the occurs_syn,
   * occurs_inh or occurs_local table of the nonterminal or production that owns it.
   */
  private static void setupInheritedAttributes() {
    // For the resolvedDcl local of inhOccursContext, allocates one Lazy slot per DclInfo inherited
    // attribute, so the transContextDeps equation can later be stored at its index. The next three
    // rows are built the same way for instContext, synOccursContext and typeableContext.
    silver.compiler.definition.type.PinhOccursContext.localInheritedAttributes[silver.compiler.definition.env.Init.resolvedDcl__ON__silver_compiler_definition_type_inhOccursContext] = new common.Lazy[silver.compiler.definition.env.NDclInfo.num_inh_attrs];
    silver.compiler.definition.type.PinstContext.localInheritedAttributes[silver.compiler.definition.env.Init.resolvedDcl__ON__silver_compiler_definition_type_instContext] = new common.Lazy[silver.compiler.definition.env.NDclInfo.num_inh_attrs];
    silver.compiler.definition.type.PsynOccursContext.localInheritedAttributes[silver.compiler.definition.env.Init.resolvedDcl__ON__silver_compiler_definition_type_synOccursContext] = new common.Lazy[silver.compiler.definition.env.NDclInfo.num_inh_attrs];
    silver.compiler.definition.type.PtypeableContext.localInheritedAttributes[silver.compiler.definition.env.Init.resolvedDcl__ON__silver_compiler_definition_type_typeableContext] = new common.Lazy[silver.compiler.definition.env.NDclInfo.num_inh_attrs];
    // Names the three synthesized attributes this grammar adds to the Contexts list nonterminal,
    // each stored at the index claimed for it from that nonterminal's synthesized counter.
    silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_translation_java_type_transContexts__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:translation:java:type:transContexts";
    silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_translation_java_type_transTypeableContexts__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:translation:java:type:transTypeableContexts";
    silver.compiler.definition.env.NContexts.occurs_syn[silver_compiler_translation_java_type_transContextSuperAccessors__ON__silver_compiler_definition_env_Contexts] = "silver:compiler:translation:java:type:transContextSuperAccessors";
    // Six synthesized attributes on Context. typeableContext defines transTypeableContext
    // directly; productions that don't fall back to the nonterminal default installed further
    // down.
    silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Context] = "silver:compiler:translation:java:type:transType";
    silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_type_Context] = "silver:compiler:translation:java:type:transContext";
    silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_translation_java_type_transTypeableContext__ON__silver_compiler_definition_type_Context] = "silver:compiler:translation:java:type:transTypeableContext";
    silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context] = "silver:compiler:translation:java:type:transContextMemberName";
    silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_translation_java_type_transContextSuperAccessorName__ON__silver_compiler_definition_type_Context] = "silver:compiler:translation:java:type:transContextSuperAccessorName";
    silver.compiler.definition.type.NContext.occurs_syn[silver_compiler_translation_java_type_transContextSuperAccessor__ON__silver_compiler_definition_type_Context] = "silver:compiler:translation:java:type:transContextSuperAccessor";
    // transContextDeps is the one inherited attribute this grammar adds to DclInfo, so it goes
    // into occurs_inh. Its values are supplied by the resolvedDcl locals of the four contexts and
    // by the super-declaration productions to their children.
    silver.compiler.definition.env.NDclInfo.occurs_inh[silver_compiler_translation_java_type_transContextDeps__ON__silver_compiler_definition_env_DclInfo] = "silver:compiler:translation:java:type:transContextDeps";
    silver.compiler.definition.env.NDclInfo.occurs_syn[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo] = "silver:compiler:translation:java:type:transContext";
    // InstDclInfo gets its own transContext slot, taken from InstDclInfo's counter rather than
    // DclInfo's, so the two transContext indices are unrelated numbers.
    silver.compiler.definition.env.NInstDclInfo.occurs_syn[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo] = "silver:compiler:translation:java:type:transContext";
    // Seven attributes are declared on Type in this block: six synthesized translations and the
    // inherited skolemTypeReps.
    silver.compiler.definition.type.NType.occurs_syn[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = "silver:compiler:translation:java:type:transType";
    silver.compiler.definition.type.NType.occurs_syn[silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = "silver:compiler:translation:java:type:transCovariantType";
    silver.compiler.definition.type.NType.occurs_syn[silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type] = "silver:compiler:translation:java:type:transClassType";
    silver.compiler.definition.type.NType.occurs_syn[silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = "silver:compiler:translation:java:type:transTypeRep";
    // skolemTypeReps is inherited, so it is named in occurs_inh; typeableContext supplies it to
    // its type child and skolemType reads it when building a TypeRep.
    silver.compiler.definition.type.NType.occurs_inh[silver_compiler_translation_java_type_skolemTypeReps__ON__silver_compiler_definition_type_Type] = "silver:compiler:translation:java:type:skolemTypeReps";
    // Adds DskolemTypeReps.singleton to NType's decorators list, right after declaring the
    // inherited attribute it is named after.
    silver.compiler.definition.type.NType.decorators.add(DskolemTypeReps.singleton);
    silver.compiler.definition.type.NType.occurs_syn[silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type] = "silver:compiler:translation:java:type:transFreshTypeRep";
    silver.compiler.definition.type.NType.occurs_syn[silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = "silver:compiler:translation:java:type:transTypeName";
    // Names errorType's oops local; its index comes from errorType's local-attribute counter
    // rather than from a Type counter.
    silver.compiler.definition.type.PerrorType.occurs_local[oops__ON__silver_compiler_definition_type_errorType] = "silver:compiler:definition:type:errorType:local:oops";
  }
  
  /**
   * Each equation is a Lazy whose eval receives the decorated node the attribute is demanded on,
   * so an equation may demand attributes whose equations are installed later in this method.
   */
  private static void initProductionAttributeDefinitions() {
    // cons case of the context list: transContexts puts the head's dictionary expression in front
    // of the tail's list, so for contexts c1 and c2 the result is [c1.transContext,
    // c2.transContext] once the nil case ends it.
    silver.compiler.definition.env.PconsContext.synthesizedAttributes[silver_compiler_translation_java_type_transContexts__ON__silver_compiler_definition_env_Contexts] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContexts
{
      common.OriginContext originCtx = context.originCtx;
      // Head and tail are handed to cons as lazy child demands rather than forced here; the origin
      // context passed along records this node as the origin of the new cell.
      return silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_type_Context), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_translation_java_type_transContexts__ON__silver_compiler_definition_env_Contexts));
    }
  }};
    // Same shape as transContexts but reads each head's transTypeableContext, which equals
    // transContext unless the context's production overrides it.
    silver.compiler.definition.env.PconsContext.synthesizedAttributes[silver_compiler_translation_java_type_transTypeableContexts__ON__silver_compiler_definition_env_Contexts] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeableContexts
{
      common.OriginContext originCtx = context.originCtx;
      // Child 0 is the head Context and child 1 the tail Contexts, as in the transContexts
      // equation above.
      return silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_translation_java_type_transTypeableContext__ON__silver_compiler_definition_type_Context), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_translation_java_type_transTypeableContexts__ON__silver_compiler_definition_env_Contexts));
    }
  }};
    // Concatenates the generated accessor-method text of every context; for c1 and c2 the result
    // is c1's accessor, then c2's accessor, then the empty text from the nil case.
    silver.compiler.definition.env.PconsContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextSuperAccessors__ON__silver_compiler_definition_env_Contexts] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextSuperAccessors
{
      common.OriginContext originCtx = context.originCtx;
      // String Semigroup append keeps the head's text before the tail's, so accessor methods come
      // out in the same order as the contexts.
      return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_translation_java_type_transContextSuperAccessor__ON__silver_compiler_definition_type_Context), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_translation_java_type_transContextSuperAccessors__ON__silver_compiler_definition_env_Contexts)}, null);
    }
  }};
    // The nil case ends the list with an empty ConsCell, so a declaration with no contexts gets an
    // empty dependency list and no constructor arguments.
    silver.compiler.definition.env.PnilContext.synthesizedAttributes[silver_compiler_translation_java_type_transContexts__ON__silver_compiler_definition_env_Contexts] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContexts
{
      common.OriginContext originCtx = context.originCtx;
      return common.ConsCell.nil;
    }
  }};
    // Empty list for the typeable variant as well, so both lists always have one element per
    // context in the chain.
    silver.compiler.definition.env.PnilContext.synthesizedAttributes[silver_compiler_translation_java_type_transTypeableContexts__ON__silver_compiler_definition_env_Contexts] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeableContexts
{
      common.OriginContext originCtx = context.originCtx;
      return common.ConsCell.nil;
    }
  }};
    // Empty text at the end of the chain, so a class with no contexts gains no accessor methods.
    silver.compiler.definition.env.PnilContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextSuperAccessors__ON__silver_compiler_definition_env_Contexts] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextSuperAccessors
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("");
    }
  }};
    // Default for Context productions that don't define transTypeableContext: the ordinary
    // dictionary expression is reused unchanged.
    silver.compiler.definition.type.NContext.defaultSynthesizedAttributes[silver_compiler_translation_java_type_transTypeableContext__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeableContext
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_type_Context);
    }
  }};
    // instContext: the declared Java type of the dictionary is the class name that makeClassName
    // builds from the name in child 0.
    silver.compiler.definition.type.PinstContext.synthesizedAttributes[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transType
{
      common.OriginContext originCtx = context.originCtx;
      return silver.compiler.translation.java.core.PmakeClassName.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(0));
    }
  }};
    // Supplies transContextDeps to the resolvedDcl local: the dictionary expressions of this
    // constraint's requiredContexts local. instDcl joins exactly this list into its constructor
    // arguments, so each required context becomes one argument.
    silver.compiler.definition.type.PinstContext.localInheritedAttributes[silver.compiler.definition.env.Init.resolvedDcl__ON__silver_compiler_definition_type_instContext][silver_compiler_translation_java_type_transContextDeps__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextDeps
{
      common.OriginContext originCtx = context.originCtx;
      return (common.ConsCell)context.localDecorated(silver.compiler.definition.env.Init.requiredContexts__ON__silver_compiler_definition_type_instContext).synthesized(Init.silver_compiler_translation_java_type_transContexts__ON__silver_compiler_definition_env_Contexts);
    }
  }};
    // The dictionary expression is delegated to whatever declaration resolvedDcl holds; for
    // example an instDcl gives new I(args), a currentInstDcl gives currentInstance() and an
    // instSuperDcl appends an accessor call.
    silver.compiler.definition.type.PinstContext.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.localDecorated(silver.compiler.definition.env.Init.resolvedDcl__ON__silver_compiler_definition_type_instContext).synthesized(Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo);
    }
  }};
    // Field name for this constraint's dictionary, built from child 0, the type in child 1 and the
    // inherited boundVariables.
    silver.compiler.definition.type.PinstContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextMemberName
{
      common.OriginContext originCtx = context.originCtx;
      // The type child is undecorated before the call; makeConstraintDictName decorates it again
      // with its third argument as boundVariables, so the name depends only on that list and not
      // on this node's own decoration.
      return PmakeConstraintDictName.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(0), common.Thunk.transformUndecorate(context.childDecoratedLazy(1)), context.contextInheritedLazy(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context));
    }
  }};
    // Accessor method name from makeInstanceSuperAccessorName on child 0. instSuperDcl and
    // occursSuperDcl build their call suffix with the same function, so those calls name methods
    // emitted by transContextSuperAccessor.
    silver.compiler.definition.type.PinstContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextSuperAccessorName__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextSuperAccessorName
{
      common.OriginContext originCtx = context.originCtx;
      return PmakeInstanceSuperAccessorName.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(0));
    }
  }};
    // Emits a Java accessor method: with transType T, name N and transContext E the text is a
    // newline and tab, public final T N() {, then return E; on the next indented line, then the
    // closing brace.
    silver.compiler.definition.type.PinstContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextSuperAccessor__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextSuperAccessor
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("\n\tpublic final "), new common.StringCatter((common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Context), new common.StringCatter(new common.StringCatter(" "), new common.StringCatter((common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transContextSuperAccessorName__ON__silver_compiler_definition_type_Context), new common.StringCatter(new common.StringCatter("() {\n\t\treturn "), new common.StringCatter((common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_type_Context), new common.StringCatter(";\n\t}\n")))))));
    }
  }};
    // Occurs-on constraints use a plain int as the dictionary type, matching occursDcl, whose
    // transContext is the attribute's attrOccursIndex.
    silver.compiler.definition.type.PinhOccursContext.synthesizedAttributes[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transType
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("int");
    }
  }};
    // Same dependency wiring as instContext: the resolvedDcl local receives the transContexts of
    // this constraint's own requiredContexts local.
    silver.compiler.definition.type.PinhOccursContext.localInheritedAttributes[silver.compiler.definition.env.Init.resolvedDcl__ON__silver_compiler_definition_type_inhOccursContext][silver_compiler_translation_java_type_transContextDeps__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextDeps
{
      common.OriginContext originCtx = context.originCtx;
      return (common.ConsCell)context.localDecorated(silver.compiler.definition.env.Init.requiredContexts__ON__silver_compiler_definition_type_inhOccursContext).synthesized(Init.silver_compiler_translation_java_type_transContexts__ON__silver_compiler_definition_env_Contexts);
    }
  }};
    // Delegates to the resolved declaration; an occursDcl yields the occurs index, an
    // occursSuperDcl yields a parent expression followed by an accessor call.
    silver.compiler.definition.type.PinhOccursContext.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.localDecorated(silver.compiler.definition.env.Init.resolvedDcl__ON__silver_compiler_definition_type_inhOccursContext).synthesized(Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo);
    }
  }};
    // inhOccursContext keeps its type in child 3 rather than child 1; the name part still comes
    // from child 0.
    silver.compiler.definition.type.PinhOccursContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextMemberName
{
      common.OriginContext originCtx = context.originCtx;
      return PmakeConstraintDictName.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(0), common.Thunk.transformUndecorate(context.childDecoratedLazy(3)), context.contextInheritedLazy(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context));
    }
  }};
    // Same naming function as the other contexts, so the accessor emitted below and any
    // super-declaration call to it agree on the method name.
    silver.compiler.definition.type.PinhOccursContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextSuperAccessorName__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextSuperAccessorName
{
      common.OriginContext originCtx = context.originCtx;
      return PmakeInstanceSuperAccessorName.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(0));
    }
  }};
    // Same accessor template as instContext; with the int transType the emitted method returns the
    // occurs index.
    silver.compiler.definition.type.PinhOccursContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextSuperAccessor__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextSuperAccessor
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("\n\tpublic final "), new common.StringCatter((common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Context), new common.StringCatter(new common.StringCatter(" "), new common.StringCatter((common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transContextSuperAccessorName__ON__silver_compiler_definition_type_Context), new common.StringCatter(new common.StringCatter("() {\n\t\treturn "), new common.StringCatter((common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_type_Context), new common.StringCatter(";\n\t}\n")))))));
    }
  }};
    // synOccursContext mirrors inhOccursContext: an int dictionary type.
    silver.compiler.definition.type.PsynOccursContext.synthesizedAttributes[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transType
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("int");
    }
  }};
    // The resolvedDcl local of synOccursContext receives the dictionary expressions of its own
    // requiredContexts, exactly as for the inherited case.
    silver.compiler.definition.type.PsynOccursContext.localInheritedAttributes[silver.compiler.definition.env.Init.resolvedDcl__ON__silver_compiler_definition_type_synOccursContext][silver_compiler_translation_java_type_transContextDeps__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextDeps
{
      common.OriginContext originCtx = context.originCtx;
      return (common.ConsCell)context.localDecorated(silver.compiler.definition.env.Init.requiredContexts__ON__silver_compiler_definition_type_synOccursContext).synthesized(Init.silver_compiler_translation_java_type_transContexts__ON__silver_compiler_definition_env_Contexts);
    }
  }};
    // Delegates to the resolved declaration, as in the other two constraint kinds above.
    silver.compiler.definition.type.PsynOccursContext.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.localDecorated(silver.compiler.definition.env.Init.resolvedDcl__ON__silver_compiler_definition_type_synOccursContext).synthesized(Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo);
    }
  }};
    // For synOccursContext the type sits in child 4, so that child is the one undecorated and
    // handed to makeConstraintDictName.
    silver.compiler.definition.type.PsynOccursContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextMemberName
{
      common.OriginContext originCtx = context.originCtx;
      return PmakeConstraintDictName.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(0), common.Thunk.transformUndecorate(context.childDecoratedLazy(4)), context.contextInheritedLazy(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context));
    }
  }};
    silver.compiler.definition.type.PsynOccursContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextSuperAccessorName__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextSuperAccessorName
{
      common.OriginContext originCtx = context.originCtx;
      return PmakeInstanceSuperAccessorName.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(0));
    }
  }};
    // Same accessor template, with transType int and this constraint's own name and expression.
    silver.compiler.definition.type.PsynOccursContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextSuperAccessor__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextSuperAccessor
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("\n\tpublic final "), new common.StringCatter((common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Context), new common.StringCatter(new common.StringCatter(" "), new common.StringCatter((common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transContextSuperAccessorName__ON__silver_compiler_definition_type_Context), new common.StringCatter(new common.StringCatter("() {\n\t\treturn "), new common.StringCatter((common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_type_Context), new common.StringCatter(";\n\t}\n")))))));
    }
  }};
    // Typeable dictionaries are runtime TypeRep values, so the declared field type is
    // common.TypeRep.
    silver.compiler.definition.type.PtypeableContext.synthesizedAttributes[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transType
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("common.TypeRep");
    }
  }};
    // Gives the type in child 0 its skolemTypeReps: an association from each of its free variables
    // to a typeable dictionary expression, later read by skolemType.
    silver.compiler.definition.type.PtypeableContext.childInheritedAttributes[0][silver_compiler_translation_java_type_skolemTypeReps__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:skolemTypeReps
{
      common.OriginContext originCtx = context.originCtx;
      // zipWith with the pair constructor matches the n-th free variable of the type with the n-th
      // typeable dictionary expression; for free variables [a, b] and expressions [x, y] the list
      // is [(a, x), (b, y)].
      return silver.core.PzipWith.invoke(new common.OriginContext(context.undecorate(), null), silver.core.Ppair.factory, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
        // The requiredContexts list is wrapped in a thunk, so it is evaluated only when zipWith
        // reaches it.
        return (common.ConsCell)context.localDecorated(silver.compiler.definition.env.Init.requiredContexts__ON__silver_compiler_definition_type_typeableContext).synthesized(Init.silver_compiler_translation_java_type_transTypeableContexts__ON__silver_compiler_definition_env_Contexts);
      }}));
    }
  }};
    // Unlike instance and occurs constraints, typeable dependencies come from
    // transTypeableContexts, so each required typeable context contributes its TypeRep expression
    // without the Typed wrapper.
    silver.compiler.definition.type.PtypeableContext.localInheritedAttributes[silver.compiler.definition.env.Init.resolvedDcl__ON__silver_compiler_definition_type_typeableContext][silver_compiler_translation_java_type_transContextDeps__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextDeps
{
      common.OriginContext originCtx = context.originCtx;
      return (common.ConsCell)context.localDecorated(silver.compiler.definition.env.Init.requiredContexts__ON__silver_compiler_definition_type_typeableContext).synthesized(Init.silver_compiler_translation_java_type_transTypeableContexts__ON__silver_compiler_definition_env_Contexts);
    }
  }};
    // Builds the TypeRep expression by matching on this node's resolved list: a non-empty list
    // uses the resolved declaration's transContext; an empty list checks whether the type,
    // following forwards, is a skolem and emits a named base TypeRep, otherwise it uses the type's
    // own transTypeRep.
    silver.compiler.definition.type.PtypeableContext.synthesizedAttributes[silver_compiler_translation_java_type_transTypeableContext__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeableContext
{
      common.OriginContext originCtx = context.originCtx;
      return new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 // fail1 is the result when the list is not empty: the transContext of the resolvedDcl local.
 common.Thunk<common.StringCatter>  fail1 =  new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 return  (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 new common.Thunk( new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 return  (common.StringCatter)silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:translation:java:type Context.sv:98:4\n")); } });
return  (common.StringCatter)context.localDecorated(silver.compiler.definition.env.Init.resolvedDcl__ON__silver_compiler_definition_type_typeableContext).synthesized(Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo); } }).eval(); } }); 
return  (common.StringCatter)new common.Thunk( new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 // The scrutinee is the resolved attribute of this Context; only whether it is empty decides the
 // branch.
 common.Thunk<common.ConsCell>  currMatch1 =  new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>(){ public final common.ConsCell eval() {
return  (common.ConsCell)context.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_resolved__ON__silver_compiler_definition_type_Context); } } ); 
return new common.PatternLazy<common.ConsCell, common.StringCatter>(){ public final common.StringCatter eval(final common.DecoratedNode context, common.ConsCell scrutineeIter) {
 final common.ConsCell scrutinee = scrutineeIter;
 // Empty list: no declaration resolved this constraint, so the TypeRep has to come from the type
 // itself.
 if (scrutinee.nil()) {
return  (common.StringCatter)new common.Thunk( new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 // fail2 is the result when the type is not a skolem: child 0's transTypeRep.
 common.Thunk<common.StringCatter>  fail2 =  new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 return  (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 new common.Thunk( new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 return  (common.StringCatter)fail1.eval(); } });
return  (common.StringCatter)context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type); } }).eval(); } }); 
return  (common.StringCatter)new common.Thunk( new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 common.Thunk<common.DecoratedNode>  currMatch2 =  new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>(){ public final common.DecoratedNode eval() {
return  context.childDecorated(0); } } ); 
// Walks the type's forwarding chain until a skolemType node turns up or a node has no forward, so
// a type that only forwards to a skolem still matches.
return new common.PatternLazy<common.DecoratedNode, common.StringCatter>(){ public final common.StringCatter eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
while (true) {
 final common.DecoratedNode scrutinee = scrutineeIter;
 final common.Node scrutineeNode = scrutinee.undecorate();
 if (scrutineeNode instanceof silver.compiler.definition.type.PskolemType) {
 // tv1 lazily takes the skolem's child 0, its TyVar; tv2 below only re-wraps it.
 common.Thunk<common.DecoratedNode>  tv1 =  new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>(){ public final common.DecoratedNode eval() {
return  scrutinee.childDecorated(0); } } ); 
return  (common.StringCatter)new common.Thunk( new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 common.Thunk<common.DecoratedNode>  tv2 =  new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>(){ public final common.DecoratedNode eval() {
return  (common.DecoratedNode)tv1.eval(); } } ); 
// A skolem whose TyVar number is 3 yields the source text new common.BaseTypeRep("b3"), prefixing
// the number with b inside the string literal.
return new common.StringCatter(new common.StringCatter("new common.BaseTypeRep(\"b"), new common.StringCatter(new common.StringCatter(String.valueOf((Integer)((common.DecoratedNode)tv2.eval()).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_extractTyVarRep__ON__silver_compiler_definition_type_TyVar))), new common.StringCatter("\")"))); } }).eval(); } 
// Reaching a node with no forward and no skolem match ends the walk with the type's transTypeRep
// via fail2.
if (!scrutineeIter.undecorate().hasForward()) return (common.StringCatter)fail2.eval();
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, (common.DecoratedNode)currMatch2.eval()); } }).eval(); } }).eval(); }
 // Non-empty resolved list: the resolved declaration supplies the expression through fail1.
 return  (common.StringCatter)fail1.eval(); } }.eval(context, (common.ConsCell)currMatch1.eval()); } }).eval(); } }).eval();
    }
  }};
    // When the type has no free variables the TypeRep expression is used as is; otherwise it is
    // wrapped in an anonymous common.Typed whose getType method first emits makeTyVarDecls output
    // for those variables and then returns the expression, and the wrapper is followed by
    // .getType().
    silver.compiler.definition.type.PtypeableContext.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      // For expression E and free variables [a] the text is (new common.Typed() { public final
      // common.TypeRep getType() {, the declarations for a, return E;, and the closing braces
      // followed by ).getType(); each piece is separated by newlines and tabs.
      return silver.core.Pnull.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)).booleanValue() ? (common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transTypeableContext__ON__silver_compiler_definition_type_Context) : new common.StringCatter(new common.StringCatter("(new common.Typed() {\n\t\t\t\tpublic final common.TypeRep getType() {\n"), new common.StringCatter(silver.compiler.translation.java.core.PmakeTyVarDecls.invoke(new common.OriginContext(context.undecorate(), null), Integer.valueOf(5), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)), new common.StringCatter(new common.StringCatter("\n\t\t\t\t\treturn "), new common.StringCatter((common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transTypeableContext__ON__silver_compiler_definition_type_Context), new common.StringCatter(";\n\t\t\t\t}\n\t\t\t}).getType()")))));
    }
  }};
    // Field name for a typeable dictionary, built from the type in child 0 and the inherited
    // boundVariables; there is no class-name child here.
    silver.compiler.definition.type.PtypeableContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextMemberName
{
      common.OriginContext originCtx = context.originCtx;
      // makeTypeableName decorates the undecorated type with its second argument as
      // boundVariables, so the name depends on that list.
      return PmakeTypeableName.invoke(new common.OriginContext(context.undecorate(), null), common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.contextInheritedLazy(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context));
    }
  }};
    // Every typeableContext's accessor is named getType, which typeableSuperDcl relies on when it
    // appends .getType() to a parent expression.
    silver.compiler.definition.type.PtypeableContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextSuperAccessorName__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextSuperAccessorName
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("getType");
    }
  }};
    // The emitted getType method returns transTypeableContext rather than transContext, so its
    // body never carries the Typed wrapper that transContext adds when free variables exist.
    silver.compiler.definition.type.PtypeableContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextSuperAccessor__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextSuperAccessor
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("\n\tpublic final common.TypeRep getType() {\n\t\treturn "), new common.StringCatter((common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transTypeableContext__ON__silver_compiler_definition_type_Context), new common.StringCatter(";\n\t}\n")));
    }
  }};
    // inhSubset constraints carry no runtime value: the field type is Object and the expression is
    // the literal null.
    silver.compiler.definition.type.PinhSubsetContext.synthesizedAttributes[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transType
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("Object");
    }
  }};
    silver.compiler.definition.type.PinhSubsetContext.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      // Agrees with the inhSubset declaration kinds below, which also translate to null.
      return new common.StringCatter("null");
    }
  }};
    // Both child types are undecorated here; makeInhSubsetName gives each of them the same
    // boundVariables from its third argument.
    silver.compiler.definition.type.PinhSubsetContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextMemberName
{
      common.OriginContext originCtx = context.originCtx;
      return PmakeInhSubsetName.invoke(new common.OriginContext(context.undecorate(), null), common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), common.Thunk.transformUndecorate(context.childDecoratedLazy(1)), context.contextInheritedLazy(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context));
    }
  }};
    // A constant accessor name, with no dependence on the constraint's children.
    silver.compiler.definition.type.PinhSubsetContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextSuperAccessorName__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextSuperAccessorName
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("getInhSubset");
    }
  }};
    // Emits getInhSubset, declared as returning common.TypeRep, whose body is this context's
    // transContext, the literal null.
    silver.compiler.definition.type.PinhSubsetContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextSuperAccessor__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextSuperAccessor
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("\n\tpublic final common.TypeRep getInhSubset() {\n\t\treturn "), new common.StringCatter((common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_type_Context), new common.StringCatter(";\n\t}\n")));
    }
  }};
    // typeError contexts have no Java translation: each attribute defined for them calls error, so
    // demanding any of them stops with this message; transTypeableContext reaches the same error
    // through the Context default.
    silver.compiler.definition.type.PtypeErrorContext.synthesizedAttributes[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transType
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Translation demanded for typeError context!"));
    }
  }};
    // Same error for the dictionary expression, so a typeError context inside a Contexts list
    // fails only when that list element is demanded.
    silver.compiler.definition.type.PtypeErrorContext.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Translation demanded for typeError context!"));
    }
  }};
    silver.compiler.definition.type.PtypeErrorContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextMemberName
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Translation demanded for typeError context!"));
    }
  }};
    silver.compiler.definition.type.PtypeErrorContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextSuperAccessorName__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextSuperAccessorName
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Translation demanded for typeError context!"));
    }
  }};
    silver.compiler.definition.type.PtypeErrorContext.synthesizedAttributes[silver_compiler_translation_java_type_transContextSuperAccessor__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextSuperAccessor
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Translation demanded for typeError context!"));
    }
  }};
    // DclInfo default raises an error, so each declaration kind that can resolve a constraint has
    // to install its own transContext, as the productions below do.
    silver.compiler.definition.env.NDclInfo.defaultSynthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Internal compiler error: must be defined for all instance declarations"));
    }
  }};
    silver.compiler.definition.env.PinstDcl.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      // The source grammar is read from the sourceGrammar annotation of an undecorated copy made
      // with new; makeInstanceName also receives child 0 and undecorated child 3, and the deps are
      // the transContextDeps inherited from the context whose resolvedDcl this is.
      return new common.StringCatter(new common.StringCatter("new "), new common.StringCatter(silver.compiler.translation.java.core.PmakeInstanceName.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval(){ return ((silver.compiler.definition.env.NDclInfo)silver.core.Pnew.invoke(new common.OriginContext(context.undecorate(), null), context)).getAnno_silver_compiler_definition_env_sourceGrammar(); } 
}), context.childAsIsLazy(0), common.Thunk.transformUndecorate(context.childDecoratedLazy(3))), new common.StringCatter(new common.StringCatter("("), new common.StringCatter(silver.core.Pimplode.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter(", "), context.contextInheritedLazy(Init.silver_compiler_translation_java_type_transContextDeps__ON__silver_compiler_definition_env_DclInfo)), new common.StringCatter(")")))));
    }
  }};
    // Instance-constraint declaration: the dictionary is a named field, so its name is rebuilt
    // with makeConstraintDictName, using child 2 as the bound-variable list for the type in child
    // 1.
    silver.compiler.definition.env.PinstConstraintDcl.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      return PmakeConstraintDictName.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(0), common.Thunk.transformUndecorate(context.childDecoratedLazy(1)), context.childAsIsLazy(2));
    }
  }};
    // Signature-constraint declaration: reads the dictionary field from the current production
    // object; production class P and field d give ((P)(context.undecorate())).d, with the
    // signature's free variables as the bound variables for the name.
    silver.compiler.definition.env.PsigConstraintDcl.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      // The production class comes from makeProdName on the signature's fullName, and the
      // generated cast applies to the context variable of the code the text is placed into.
      return new common.StringCatter(new common.StringCatter("(("), new common.StringCatter(silver.compiler.translation.java.core.PmakeProdName.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature)), new common.StringCatter(new common.StringCatter(")(context.undecorate()))."), PmakeConstraintDictName.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(0), common.Thunk.transformUndecorate(context.childDecoratedLazy(1)), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature)))));
    }
  }};
    // Emits the literal call currentInstance() in place of a dictionary expression.
    silver.compiler.definition.env.PcurrentInstDcl.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("currentInstance()");
    }
  }};
    // Passes the inherited deps unchanged to child 1, the declaration whose dictionary expression
    // this super declaration extends.
    silver.compiler.definition.env.PinstSuperDcl.childInheritedAttributes[1][silver_compiler_translation_java_type_transContextDeps__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextDeps
{
      common.OriginContext originCtx = context.originCtx;
      return (common.ConsCell)context.inherited(Init.silver_compiler_translation_java_type_transContextDeps__ON__silver_compiler_definition_env_DclInfo);
    }
  }};
    // Super-class access: child 1's dictionary expression followed by a call to the accessor named
    // from child 0; expression new I() with accessor name S gives new I().S().
    silver.compiler.definition.env.PinstSuperDcl.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo), new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval(){ return new common.StringCatter(new common.StringCatter("."), new common.StringCatter(PmakeInstanceSuperAccessorName.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(0)), new common.StringCatter("()"))); } 
})}, null);
    }
  }};
    // Occurs declarations use the java-core attrOccursIndex as the dictionary expression, matching
    // the int declared type of occurs contexts.
    silver.compiler.definition.env.PoccursDcl.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_DclInfo);
    }
  }};
    // For occursInstConstraintDcl the bound variables come from child 3 rather than child 2.
    silver.compiler.definition.env.PoccursInstConstraintDcl.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      return PmakeConstraintDictName.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(0), common.Thunk.transformUndecorate(context.childDecoratedLazy(1)), context.childAsIsLazy(3));
    }
  }};
    // Like sigConstraintDcl but with the signature in child 3: a cast of the current production
    // object followed by the dictionary field name.
    silver.compiler.definition.env.PoccursSigConstraintDcl.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("(("), new common.StringCatter(silver.compiler.translation.java.core.PmakeProdName.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature)), new common.StringCatter(new common.StringCatter(")(context.undecorate()))."), PmakeConstraintDictName.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(0), common.Thunk.transformUndecorate(context.childDecoratedLazy(1)), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature)))));
    }
  }};
    // Passes the inherited deps unchanged to child 2, the declaration this occurs super
    // declaration extends.
    silver.compiler.definition.env.PoccursSuperDcl.childInheritedAttributes[2][silver_compiler_translation_java_type_transContextDeps__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextDeps
{
      common.OriginContext originCtx = context.originCtx;
      return (common.ConsCell)context.inherited(Init.silver_compiler_translation_java_type_transContextDeps__ON__silver_compiler_definition_env_DclInfo);
    }
  }};
    // Child 2's dictionary expression followed by a call to the accessor named from child 0, the
    // same suffix as instSuperDcl.
    silver.compiler.definition.env.PoccursSuperDcl.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo), new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval(){ return new common.StringCatter(new common.StringCatter("."), new common.StringCatter(PmakeInstanceSuperAccessorName.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(0)), new common.StringCatter("()"))); } 
})}, null);
    }
  }};
    // Typeable instance constraint: makeTypeableName on undecorated child 0 with child 1 as the
    // bound variables, the same naming function typeableContext uses for its member name.
    silver.compiler.definition.env.PtypeableInstConstraintDcl.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      return PmakeTypeableName.invoke(new common.OriginContext(context.undecorate(), null), common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.childAsIsLazy(1));
    }
  }};
    // Typeable signature constraint: the field is read from the current production object, with
    // the signature in child 1 supplying both the production class and the bound variables.
    silver.compiler.definition.env.PtypeableSigConstraintDcl.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("(("), new common.StringCatter(silver.compiler.translation.java.core.PmakeProdName.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature)), new common.StringCatter(new common.StringCatter(")(context.undecorate()))."), PmakeTypeableName.invoke(new common.OriginContext(context.undecorate(), null), common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature)))));
    }
  }};
    // Passes the inherited deps unchanged to child 0, the parent declaration.
    silver.compiler.definition.env.PtypeableSuperDcl.childInheritedAttributes[0][silver_compiler_translation_java_type_transContextDeps__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContextDeps
{
      common.OriginContext originCtx = context.originCtx;
      return (common.ConsCell)context.inherited(Init.silver_compiler_translation_java_type_transContextDeps__ON__silver_compiler_definition_env_DclInfo);
    }
  }};
    // Parent expression E gives E.getType(), calling the accessor that every typeableContext
    // emits.
    silver.compiler.definition.env.PtypeableSuperDcl.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo), new common.StringCatter(".getType()")}, null);
    }
  }};
    // Both inhSubset declaration kinds give null, agreeing with inhSubsetContext's transContext.
    silver.compiler.definition.env.PinhSubsetInstConstraintDcl.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("null");
    }
  }};
    silver.compiler.definition.env.PinhSubsetSigConstraintDcl.synthesizedAttributes[silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transContext
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("null");
    }
  }};
    // Inside makeConstraintDictName, the type in child 1 is decorated with the list given as child
    // 2 as its boundVariables, so variable names in that type are positions in that list.
    silver.compiler.translation.java.type.PmakeConstraintDictName.childInheritedAttributes[1][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:definition:type:boundVariables
{
      common.OriginContext originCtx = context.originCtx;
      return (common.ConsCell)context.childAsIs(2);
    }
  }};
    // makeTypeableName decorates its type child with the list passed as its second argument.
    silver.compiler.translation.java.type.PmakeTypeableName.childInheritedAttributes[0][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:definition:type:boundVariables
{
      common.OriginContext originCtx = context.originCtx;
      return (common.ConsCell)context.childAsIs(1);
    }
  }};
    // makeInhSubsetName gives both type children the same list from its third argument, so a
    // variable shared by the two types gets the same position-based name in each.
    silver.compiler.translation.java.type.PmakeInhSubsetName.childInheritedAttributes[0][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:definition:type:boundVariables
{
      common.OriginContext originCtx = context.originCtx;
      return (common.ConsCell)context.childAsIs(2);
    }
  }};
    silver.compiler.translation.java.type.PmakeInhSubsetName.childInheritedAttributes[1][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:definition:type:boundVariables
{
      common.OriginContext originCtx = context.originCtx;
      return (common.ConsCell)context.childAsIs(2);
    }
  }};
    // transTypeName numbers variables by the type's own free variables: each variable's name is a
    // followed by its position in that list.
    silver.compiler.translation.java.type.PtransTypeName.childInheritedAttributes[0][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:definition:type:boundVariables
{
      common.OriginContext originCtx = context.originCtx;
      return (common.ConsCell)context.childDecorated(0).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
    }
  }};
    // transTypeNameWith takes the bound-variable list from its second argument instead of from the
    // type.
    silver.compiler.translation.java.type.PtransTypeNameWith.childInheritedAttributes[0][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:definition:type:boundVariables
{
      common.OriginContext originCtx = context.originCtx;
      return (common.ConsCell)context.childAsIs(1);
    }
  }};
    // Default declared Java type is the class type; appType and decoratedType override it in this
    // file.
    silver.compiler.definition.type.NType.defaultSynthesizedAttributes[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transType
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type);
    }
  }};
    // Default covariant type is transType; appType overrides it to put a wildcard bound on
    // function results.
    silver.compiler.definition.type.NType.defaultSynthesizedAttributes[silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transCovariantType
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
    }
  }};
    // A type variable's Java class type is Object.
    silver.compiler.definition.type.PvarType.synthesizedAttributes[silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transClassType
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("Object");
    }
  }};
    // The TypeRep for a variable is a Java identifier; TyVar number 7 gives freshTypeVar_7, so
    // generated code using it needs a variable of that name in scope.
    silver.compiler.definition.type.PvarType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("freshTypeVar_"), new common.StringCatter(String.valueOf((Integer)context.childDecorated(0).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_extractTyVarRep__ON__silver_compiler_definition_type_TyVar))));
    }
  }};
    // For a variable, fresh and ordinary TypeRep translations are the same identifier.
    silver.compiler.definition.type.PvarType.synthesizedAttributes[silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transFreshTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type);
    }
  }};
    // Name fragment a followed by the variable's position in the inherited boundVariables list,
    // compared with the TyVar Eq instance.
    silver.compiler.definition.type.PvarType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeName
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("a"), new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval(){ return new common.StringCatter(String.valueOf(silver.core.PpositionOf.invoke(new common.OriginContext(context.undecorate(), null), new silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar(), common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.contextInheritedLazy(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type)))); } 
})}, null);
    }
  }};
    // A skolem's Java class type is Object, as for a type variable.
    silver.compiler.definition.type.PskolemType.synthesizedAttributes[silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transClassType
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("Object");
    }
  }};
    // Looks this skolem's TyVar up in the inherited skolemTypeReps and decorates the resulting
    // Maybe to read fromJust, so the TypeRep is the typeable dictionary expression typeableContext
    // paired with this variable; the variable is expected to have an entry.
    silver.compiler.definition.type.PskolemType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)((common.Node)silver.core.Plookup.invoke(new common.OriginContext(context.undecorate(), null), new silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar(), common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.contextInheritedLazy(Init.silver_compiler_translation_java_type_skolemTypeReps__ON__silver_compiler_definition_type_Type))).decorate(context, (common.Lazy[]) null).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
    }
  }};
    // In fresh mode a skolem translates like a type variable: freshTypeVar_ plus its TyVar number,
    // unlike transTypeRep above.
    silver.compiler.definition.type.PskolemType.synthesizedAttributes[silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transFreshTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("freshTypeVar_"), new common.StringCatter(String.valueOf((Integer)context.childDecorated(0).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_extractTyVarRep__ON__silver_compiler_definition_type_TyVar))));
    }
  }};
    // Same position-based naming as varType, so a skolem and a variable at the same position in
    // the bound list get the same name fragment.
    silver.compiler.definition.type.PskolemType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeName
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("a"), new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval(){ return new common.StringCatter(String.valueOf(silver.core.PpositionOf.invoke(new common.OriginContext(context.undecorate(), null), new silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar(), common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.contextInheritedLazy(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type)))); } 
})}, null);
    }
  }};
    // An application's declared type: if its base type, after forwarding, is a function type, the
    // result is common.NodeFactory parameterised by the output type's transType; otherwise it is
    // child 0's transType.
    silver.compiler.definition.type.PappType.synthesizedAttributes[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transType
{
      common.OriginContext originCtx = context.originCtx;
      return new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 // fail1, the non-function case, is the transType of the applied child 0.
 common.Thunk<common.StringCatter>  fail1 =  new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 return  (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 new common.Thunk( new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 return  (common.StringCatter)silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:translation:java:type Type.sv:69:4\n")); } });
return  (common.StringCatter)context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type); } }).eval(); } }); 
return  (common.StringCatter)new common.Thunk( new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 common.Thunk<silver.compiler.definition.type.NType>  currMatch1 =  new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>(){ public final silver.compiler.definition.type.NType eval() {
// The scrutinee is child 0's baseType, a Type value that is decorated with this node as parent
// before matching.
return  (silver.compiler.definition.type.NType)context.childDecorated(0).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type); } } ); 
return new common.PatternLazy<common.DecoratedNode, common.StringCatter>(){ public final common.StringCatter eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
while (true) {
 final common.DecoratedNode scrutinee = scrutineeIter;
 final common.Node scrutineeNode = scrutinee.undecorate();
 // Only the function-type shape matters here; the arity and named-parameter thunks are built but
 // the result uses the output type alone.
 if (scrutineeNode instanceof silver.compiler.definition.type.PfunctionType) {
 common.Thunk<Integer>  arity =  new common.Thunk(new common.Thunk.Evaluable<Integer>(){ public final Integer eval() {
return  (Integer)scrutinee.childAsIs(0); } } ); 
 common.Thunk<common.ConsCell>  namedParams =  new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>(){ public final common.ConsCell eval() {
return  (common.ConsCell)scrutinee.childAsIs(1); } } ); 
// An output type of Integer gives common.NodeFactory<Integer>; outputType is read from this
// application node and decorated afresh before its transType is demanded.
return  (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("common.NodeFactory<"), new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval(){ return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval(){ return (common.StringCatter)((silver.compiler.definition.type.NType)context.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type)).decorate(context, (common.Lazy[]) null).synthesized(Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type); } 
}), new common.StringCatter(">")}, null); } 
})}, null);
} 
// A base with no forward and no function-type match falls back to fail1.
if (!scrutineeIter.undecorate().hasForward()) return (common.StringCatter)fail1.eval();
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, ((silver.compiler.definition.type.NType)currMatch1.eval()).decorate(context, (common.Lazy[]) null)); } }).eval(); } }).eval();
    }
  }};
    // Covariant variant of the application type: a function base gives common.NodeFactory<?
    // extends X> with X the output's own covariant type, otherwise child 0's transCovariantType.
    silver.compiler.definition.type.PappType.synthesizedAttributes[silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transCovariantType
{
      common.OriginContext originCtx = context.originCtx;
      return new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 common.Thunk<common.StringCatter>  fail1 =  new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 return  (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 new common.Thunk( new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 return  (common.StringCatter)silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:translation:java:type Type.sv:74:4\n")); } });
return  (common.StringCatter)context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type); } }).eval(); } }); 
return  (common.StringCatter)new common.Thunk( new common.Thunk.Evaluable<common.StringCatter>(){ public final common.StringCatter eval() {
 common.Thunk<silver.compiler.definition.type.NType>  currMatch1 =  new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>(){ public final silver.compiler.definition.type.NType eval() {
return  (silver.compiler.definition.type.NType)context.childDecorated(0).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type); } } ); 
return new common.PatternLazy<common.DecoratedNode, common.StringCatter>(){ public final common.StringCatter eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
while (true) {
 final common.DecoratedNode scrutinee = scrutineeIter;
 final common.Node scrutineeNode = scrutinee.undecorate();
 if (scrutineeNode instanceof silver.compiler.definition.type.PfunctionType) {
 common.Thunk<Integer>  arity =  new common.Thunk(new common.Thunk.Evaluable<Integer>(){ public final Integer eval() {
return  (Integer)scrutinee.childAsIs(0); } } ); 
 common.Thunk<common.ConsCell>  namedParams =  new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>(){ public final common.ConsCell eval() {
return  (common.ConsCell)scrutinee.childAsIs(1); } } ); 
// Because the output's covariant type is used, a function returning a function gives nested
// wildcards, such as common.NodeFactory<? extends common.NodeFactory<? extends Integer>>.
return  (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("common.NodeFactory<? extends "), new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval(){ return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval(){ return (common.StringCatter)((silver.compiler.definition.type.NType)context.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type)).decorate(context, (common.Lazy[]) null).synthesized(Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type); } 
}), new common.StringCatter(">")}, null); } 
})}, null);
} 
if (!scrutineeIter.undecorate().hasForward()) return (common.StringCatter)fail1.eval();
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, ((silver.compiler.definition.type.NType)currMatch1.eval()).decorate(context, (common.Lazy[]) null)); } }).eval(); } }).eval();
    }
  }};
    // An application's Java class is its base's class, so type arguments never show up in the
    // class type.
    silver.compiler.definition.type.PappType.synthesizedAttributes[silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transClassType
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type);
    }
  }};
    // Base rep R and argument rep S give new common.AppTypeRep(R, S); a two-argument application
    // nests to the left, like the TypeRep written inside the function-type lambda below.
    silver.compiler.definition.type.PappType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("new common.AppTypeRep("), new common.StringCatter((common.StringCatter)context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type), new common.StringCatter(new common.StringCatter(", "), new common.StringCatter((common.StringCatter)context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type), new common.StringCatter(")")))));
    }
  }};
    // Same structure as transTypeRep but demanding the fresh translation of both children, so a
    // skolem argument becomes freshTypeVar_n here.
    silver.compiler.definition.type.PappType.synthesizedAttributes[silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transFreshTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("new common.AppTypeRep("), new common.StringCatter((common.StringCatter)context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type), new common.StringCatter(new common.StringCatter(", "), new common.StringCatter((common.StringCatter)context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type), new common.StringCatter(")")))));
    }
  }};
    // Joins names with an underscore: nonterminal lib:Pair applied to Integer then Boolean gives
    // lib_Pair_Integer_Boolean.
    silver.compiler.definition.type.PappType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeName
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type), new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval(){ return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("_"), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type)}, null); } 
})}, null);
    }
  }};
    // The oops local raises an error; every translation attribute of errorType reads it, directly
    // or through the Type defaults, so translating a type with errors stops with this message.
    silver.compiler.definition.type.PerrorType.localAttributes[oops__ON__silver_compiler_definition_type_errorType] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:definition:type:errorType:local:oops
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Attempting to translate in presence of errors"));
    }
  }};
    // transType and transCovariantType reach this equation through the Type defaults.
    silver.compiler.definition.type.PerrorType.synthesizedAttributes[silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transClassType
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.localAsIs(Init.oops__ON__silver_compiler_definition_type_errorType);
    }
  }};
    silver.compiler.definition.type.PerrorType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.localAsIs(Init.oops__ON__silver_compiler_definition_type_errorType);
    }
  }};
    silver.compiler.definition.type.PerrorType.synthesizedAttributes[silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transFreshTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.localAsIs(Init.oops__ON__silver_compiler_definition_type_errorType);
    }
  }};
    silver.compiler.definition.type.PerrorType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeName
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.localAsIs(Init.oops__ON__silver_compiler_definition_type_errorType);
    }
  }};
    // Integer types use the boxed Integer class and a base TypeRep named Integer.
    silver.compiler.definition.type.PintType.synthesizedAttributes[silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transClassType
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("Integer");
    }
  }};
    silver.compiler.definition.type.PintType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("new common.BaseTypeRep(\"Integer\")");
    }
  }};
    // Fresh and ordinary TypeRep translations coincide for base types, since they contain no
    // variables.
    silver.compiler.definition.type.PintType.synthesizedAttributes[silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transFreshTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type);
    }
  }};
    silver.compiler.definition.type.PintType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeName
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("Integer");
    }
  }};
    // Boolean types use the boxed Boolean class.
    silver.compiler.definition.type.PboolType.synthesizedAttributes[silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transClassType
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("Boolean");
    }
  }};
    silver.compiler.definition.type.PboolType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("new common.BaseTypeRep(\"Boolean\")");
    }
  }};
    silver.compiler.definition.type.PboolType.synthesizedAttributes[silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transFreshTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type);
    }
  }};
    silver.compiler.definition.type.PboolType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeName
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("Boolean");
    }
  }};
    // Float types use the boxed Float class.
    silver.compiler.definition.type.PfloatType.synthesizedAttributes[silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transClassType
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("Float");
    }
  }};
    silver.compiler.definition.type.PfloatType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("new common.BaseTypeRep(\"Float\")");
    }
  }};
    silver.compiler.definition.type.PfloatType.synthesizedAttributes[silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transFreshTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type);
    }
  }};
    silver.compiler.definition.type.PfloatType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeName
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("Float");
    }
  }};
    // String types use common.StringCatter as their Java class, while the TypeRep and the name
    // fragment say String.
    silver.compiler.definition.type.PstringType.synthesizedAttributes[silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transClassType
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("common.StringCatter");
    }
  }};
    silver.compiler.definition.type.PstringType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("new common.BaseTypeRep(\"String\")");
    }
  }};
    silver.compiler.definition.type.PstringType.synthesizedAttributes[silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transFreshTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type);
    }
  }};
    silver.compiler.definition.type.PstringType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeName
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("String");
    }
  }};
    // TerminalId values are held as Integer in Java, but their TypeRep and name keep TerminalId.
    silver.compiler.definition.type.PterminalIdType.synthesizedAttributes[silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transClassType
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("Integer");
    }
  }};
    silver.compiler.definition.type.PterminalIdType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("new common.BaseTypeRep(\"TerminalId\")");
    }
  }};
    silver.compiler.definition.type.PterminalIdType.synthesizedAttributes[silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transFreshTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type);
    }
  }};
    silver.compiler.definition.type.PterminalIdType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeName
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("TerminalId");
    }
  }};
    // A nonterminal's Java class name comes from makeNTName applied to its name in child 0.
    silver.compiler.definition.type.PnonterminalType.synthesizedAttributes[silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transClassType
{
      common.OriginContext originCtx = context.originCtx;
      return silver.compiler.translation.java.core.PmakeNTName.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(0));
    }
  }};
    // The TypeRep names the nonterminal by the name stored in child 0, colons included, unlike
    // transTypeName, which replaces them.
    silver.compiler.definition.type.PnonterminalType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("new common.BaseTypeRep(\""), new common.StringCatter((common.StringCatter)context.childAsIs(0), new common.StringCatter("\")")));
    }
  }};
    silver.compiler.definition.type.PnonterminalType.synthesizedAttributes[silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transFreshTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type);
    }
  }};
    // Replaces the colons in the name with underscores, so lib:Pair becomes lib_Pair.
    silver.compiler.definition.type.PnonterminalType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeName
{
      common.OriginContext originCtx = context.originCtx;
      return silver.core.Psubstitute.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter(":"), new common.StringCatter("_"), context.childAsIsLazy(0));
    }
  }};
    // A terminal's Java class name comes from makeTerminalName; its TypeRep and name follow the
    // same scheme as nonterminals.
    silver.compiler.definition.type.PterminalType.synthesizedAttributes[silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transClassType
{
      common.OriginContext originCtx = context.originCtx;
      return silver.compiler.translation.java.core.PmakeTerminalName.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(0));
    }
  }};
    silver.compiler.definition.type.PterminalType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("new common.BaseTypeRep(\""), new common.StringCatter((common.StringCatter)context.childAsIs(0), new common.StringCatter("\")")));
    }
  }};
    silver.compiler.definition.type.PterminalType.synthesizedAttributes[silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transFreshTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type);
    }
  }};
    silver.compiler.definition.type.PterminalType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeName
{
      common.OriginContext originCtx = context.originCtx;
      return silver.core.Psubstitute.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter(":"), new common.StringCatter("_"), context.childAsIsLazy(0));
    }
  }};
    // InhSet types have no Java class or TypeRep translation; both raise errors when demanded.
    silver.compiler.definition.type.PinhSetType.synthesizedAttributes[silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transClassType
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Demanded translation of InhSet type"));
    }
  }};
    silver.compiler.definition.type.PinhSetType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Demanded TypeRep translation of InhSet type"));
    }
  }};
    // Delegates to transTypeRep, so demanding the fresh translation raises the same error.
    silver.compiler.definition.type.PinhSetType.synthesizedAttributes[silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transFreshTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type);
    }
  }};
    // Joins the attribute names with underscores, then replaces colons, so [a:x, b:y] becomes
    // a_x_b_y.
    silver.compiler.definition.type.PinhSetType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeName
{
      common.OriginContext originCtx = context.originCtx;
      return silver.core.Psubstitute.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter(":"), new common.StringCatter("_"), new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval(){ return silver.core.Pimplode.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("_"), context.childAsIsLazy(0)); } }));
    }
  }};
    // A decorated type is a DecoratedNode in Java, whatever type it decorates.
    silver.compiler.definition.type.PdecoratedType.synthesizedAttributes[silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transType
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("common.DecoratedNode");
    }
  }};
    silver.compiler.definition.type.PdecoratedType.synthesizedAttributes[silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transClassType
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("common.DecoratedNode");
    }
  }};
    // Inner rep R gives new common.DecoratedTypeRep(R).
    silver.compiler.definition.type.PdecoratedType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("new common.DecoratedTypeRep("), new common.StringCatter((common.StringCatter)context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type), new common.StringCatter(")")));
    }
  }};
    silver.compiler.definition.type.PdecoratedType.synthesizedAttributes[silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transFreshTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("new common.DecoratedTypeRep("), new common.StringCatter((common.StringCatter)context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type), new common.StringCatter(")")));
    }
  }};
    // Puts Decorated_ before the inner name, so a decorated lib:Pair gives Decorated_lib_Pair.
    silver.compiler.definition.type.PdecoratedType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeName
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("Decorated_"), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type)}, null);
    }
  }};
    // A bare function type is the raw common.NodeFactory; appType supplies the type parameter from
    // the output type.
    silver.compiler.definition.type.PfunctionType.synthesizedAttributes[silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transClassType
{
      common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("common.NodeFactory");
    }
  }};
    // Arity 2 with named parameters x and y gives new common.FunctionTypeRep(2, new String[] {"x",
    // "y"}); with no named parameters the array literal is empty.
    silver.compiler.definition.type.PfunctionType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      // The lambda mapped over child 1 wraps each named-parameter string in double quotes, and the
      // quoted strings are joined with a comma and a space.
      return new common.StringCatter(new common.StringCatter("new common.FunctionTypeRep("), new common.StringCatter(new common.StringCatter(String.valueOf((Integer)context.childAsIs(0))), new common.StringCatter(new common.StringCatter(", new String[] {"), new common.StringCatter(silver.core.Pimplode.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter(", "), new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval(){ return (common.ConsCell)(new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.NodeFactory<common.StringCatter>(){ public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
  final Object n = args[0];
 return new common.StringCatter(new common.StringCatter("\""), new common.StringCatter((common.StringCatter)common.Util.demand(n), new common.StringCatter("\"")));
}
// Runtime type of the lambda itself: a one-argument function type applied to String twice.
public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")); }
public final String toString() { return "lambda at silver:compiler:translation:java:type:Type.sv:184:88"; } }, context.childAsIsLazy(1)}, null); } 
})), new common.StringCatter("})")))));
    }
  }};
    silver.compiler.definition.type.PfunctionType.synthesizedAttributes[silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transFreshTypeRep
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)context.synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type);
    }
  }};
    // Arity 2 with named parameters x and y gives Fn_2_x_y; arity 1 with none gives Fn_1_, keeping
    // the trailing underscore.
    silver.compiler.definition.type.PfunctionType.synthesizedAttributes[silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
// silver:compiler:translation:java:type:transTypeName
{
      common.OriginContext originCtx = context.originCtx;
      return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("Fn_"), new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval(){ return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval(){ return new common.StringCatter(String.valueOf((Integer)context.childAsIs(0))); } 
}), new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval(){ return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("_"), new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval(){ return silver.core.Pimplode.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("_"), context.childAsIsLazy(1)); } 
})}, null); } 
})}, null); } 
})}, null);
    }
  }};
  }
  
  public static int count_local__ON__silver_compiler_translation_java_type_makeConstraintDictName;
  public static int count_local__ON__silver_compiler_translation_java_type_makeTypeableName;
  public static int count_local__ON__silver_compiler_translation_java_type_makeInhSubsetName;
  public static int count_local__ON__silver_compiler_translation_java_type_makeInstanceSuperAccessorName;
  public static int count_local__ON__silver_compiler_translation_java_type_transTypeName;
  public static int count_local__ON__silver_compiler_translation_java_type_transTypeNameWith;
  /**
   * Each index is claimed by post-incrementing the owning grammar's counter while this class
   * initialises; if the Contexts counter is 4 at that moment, these three get 4, 5 and 6 and the
   * counter ends at 7. The field order fixes which attribute gets which index.
   */
  public static final int silver_compiler_translation_java_type_transContexts__ON__silver_compiler_definition_env_Contexts = silver.compiler.definition.env.Init.count_syn__ON__Contexts++;
  public static final int silver_compiler_translation_java_type_transTypeableContexts__ON__silver_compiler_definition_env_Contexts = silver.compiler.definition.env.Init.count_syn__ON__Contexts++;
  public static final int silver_compiler_translation_java_type_transContextSuperAccessors__ON__silver_compiler_definition_env_Contexts = silver.compiler.definition.env.Init.count_syn__ON__Contexts++;
  /**
   * Six consecutive indices from Context's synthesized counter, in field order.
   */
  public static final int silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
  public static final int silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
  public static final int silver_compiler_translation_java_type_transTypeableContext__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
  public static final int silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
  public static final int silver_compiler_translation_java_type_transContextSuperAccessorName__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
  public static final int silver_compiler_translation_java_type_transContextSuperAccessor__ON__silver_compiler_definition_type_Context = silver.compiler.definition.type.Init.count_syn__ON__Context++;
  /**
   * Taken from DclInfo's inherited counter, separate from its synthesized counter, so
   * transContextDeps and transContext may hold the same number without clashing, since they index
   * different tables.
   */
  public static final int silver_compiler_translation_java_type_transContextDeps__ON__silver_compiler_definition_env_DclInfo = silver.compiler.definition.env.Init.count_inh__ON__DclInfo++;
  public static final int silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_DclInfo = silver.compiler.definition.env.Init.count_syn__ON__DclInfo++;
  public static final int silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo = silver.compiler.definition.env.Init.count_syn__ON__InstDclInfo++;
  public static final int silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
  public static final int silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
  public static final int silver_compiler_translation_java_type_transClassType__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
  public static final int silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
  /**
   * Taken from Type's inherited counter while its neighbours use the synthesized one, so the six
   * synthesized Type indices stay consecutive around it.
   */
  public static final int silver_compiler_translation_java_type_skolemTypeReps__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_inh__ON__Type++;
  public static final int silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
  public static final int silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type = silver.compiler.definition.type.Init.count_syn__ON__Type++;
  /**
   * Slot index for the oops local in errorType's local-attribute table, where its equation and its
   * name are stored.
   */
  public static final int oops__ON__silver_compiler_definition_type_errorType = silver.compiler.definition.type.Init.count_local__ON__silver_compiler_definition_type_errorType++;
  static final DecoratedNode context = TopNode.singleton;

}
