/*
 * Builds the runtime tables for the lambda_fn package: it reserves numbered slots for the
 * attributes that occur on ValueDclInfo, LambdaRHS and LambdaRHSElem and for two productions'
 * locals, records the attribute names in those slots, installs their definitions, and registers
 * productions, terminals, nonterminals and attribute occurrences with RTTIManager. The work is
 * split into three phases, initAllStatics, init and postInit. Each phase is guarded by its own
 * flag and first runs the same phase on eleven other packages. Slot numbers are static finals
 * fixed when the class loads, by post-incrementing shared counters. Most definitions are Lazy
 * objects evaluated later against a DecoratedNode, either combining children's values or passing a
 * parent's inherited values down to its children.
 */
package silver.compiler.modification.lambda_fn;

import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TopNode;
import common.Util;
import common.exceptions.MissingDefinitionException;

import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.syntax.CAlexicalTyVarKinds;
import silver.compiler.definition.type.syntax.CAlexicalTypeVariables;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.Perror;
import silver.core.Ploc;
import silver.langutil.CAerrors;

/**
 * Everything here is static: phase entry points, the guard flags, the slot counters and the slot
 * indices that other code in the package reads as Init.<name>.
 */
public class Init {
  /**
   * Set at the start of initAllStatics, before any dependency is called, so a chain of packages
   * that leads back to this one returns at once instead of recursing without end.
   */
  private static boolean preInit = false;

  /**
   * Guards init, and through it setupInheritedAttributes and initProductionAttributeDefinitions,
   * which are private and reached only from init, so each runs at most once per class load.
   */
  private static boolean init = false;

  /**
   * Guards postInit so each RTTIManager.registerOccurs call below happens at most once.
   */
  private static boolean postInit = false;

  public static void initAllStatics() {
    // A second or re-entrant call does nothing; the earlier call has already started, or finished,
    // this phase.
    if (preInit) return;

    // The flag must be set before the dependency calls below; set afterwards, a dependency that
    // reached back here would start the phase again.
    preInit = true;

    // The dependencies are visited in a fixed order, and the same order is repeated in init and
    // postInit.
    silver.langutil.reflect.Init.initAllStatics();
    silver.langutil.Init.initAllStatics();
    silver.core.Init.initAllStatics();
    silver.compiler.definition.flow.env.Init.initAllStatics();
    silver.compiler.analysis.uniqueness.Init.initAllStatics();
    silver.compiler.analysis.typechecking.core.Init.initAllStatics();
    silver.compiler.definition.type.syntax.Init.initAllStatics();
    silver.compiler.definition.type.Init.initAllStatics();
    silver.compiler.definition.core.Init.initAllStatics();
    silver.util.treeset.Init.initAllStatics();
    silver.compiler.definition.env.Init.initAllStatics();

    // This self-call finds preInit already true and returns at once, so the method's only effect
    // is on the dependencies.
    Init.initAllStatics();
  }

  /**
   * Order matters here: this package's name tables are filled first, then each dependency's init
   * runs, and only then are this package's attribute definitions installed. Moving the last step
   * earlier would install them before the other packages' init had run.
   */
  public static void init() {
    if (init) return;

    init = true;

    // Runs before any dependency init, so the occurs_inh, occurs_syn and occurs_local tables
    // already hold this package's names when those packages set themselves up.
    setupInheritedAttributes();

    silver.langutil.reflect.Init.init();
    silver.langutil.Init.init();
    silver.core.Init.init();
    silver.compiler.definition.flow.env.Init.init();
    silver.compiler.analysis.uniqueness.Init.init();
    silver.compiler.analysis.typechecking.core.Init.init();
    silver.compiler.definition.type.syntax.Init.init();
    silver.compiler.definition.type.Init.init();
    silver.compiler.definition.core.Init.init();
    silver.util.treeset.Init.init();
    silver.compiler.definition.env.Init.init();
    // Returns at once because init was set to true above; kept in line with the other phase
    // methods.
    Init.init();

    // Runs last, after every dependency has finished init, and fills the definition tables at the
    // slots this class reserved.
    initProductionAttributeDefinitions();

  }

  /**
   * Runs the dependencies' postInit first, then tells RTTIManager, for each attribute slot this
   * package owns on a nonterminal, the nonterminal's full name, the attribute's full name, a flag
   * and the slot index.
   */
  public static void postInit() {
    if (postInit) return;

    postInit = true;

    silver.langutil.reflect.Init.postInit();
    silver.langutil.Init.postInit();
    silver.core.Init.postInit();
    silver.compiler.definition.flow.env.Init.postInit();
    silver.compiler.analysis.uniqueness.Init.postInit();
    silver.compiler.analysis.typechecking.core.Init.postInit();
    silver.compiler.definition.type.syntax.Init.postInit();
    silver.compiler.definition.type.Init.postInit();
    silver.compiler.definition.core.Init.postInit();
    silver.util.treeset.Init.postInit();
    silver.compiler.definition.env.Init.postInit();
    // A no-op self-call, because postInit is already true at this point.
    Init.postInit();

    // The boolean matches the name tables filled in setupInheritedAttributes: true exactly for
    // entries placed in an occurs_inh array and false for those placed in occurs_syn. So these two
    // ValueDclInfo entries are registered as synthesized.
    RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:modification:lambda_fn:lambdaId", (boolean) false, Init.silver_compiler_modification_lambda_fn_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo);
    RTTIManager.registerOccurs("silver:compiler:definition:env:ValueDclInfo", "silver:compiler:modification:lambda_fn:lambdaParamIndex", (boolean) false, Init.silver_compiler_modification_lambda_fn_lambdaParamIndex__ON__silver_compiler_definition_env_ValueDclInfo);
    // LambdaRHS gets five entries with true (its inherited slots 0 to 4) and eight with false (its
    // synthesized slots 0 to 7); each passes its own slot index, so the listing order does not fix
    // the numbering.
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:modification:lambda_fn:givenLambdaParamIndex", (boolean) true, Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:modification:lambda_fn:givenLambdaId", (boolean) true, Init.silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:definition:env:env", (boolean) true, Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:definition:core:grammarName", (boolean) true, Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:definition:flow:env:flowEnv", (boolean) true, Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    // From here to the end of the LambdaRHS block, every entry is synthesized, matching the
    // occurs_syn writes for LambdaRHS.
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:modification:lambda_fn:lambdaBoundVars", (boolean) false, Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:modification:lambda_fn:lambdaDefs", (boolean) false, Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:definition:type:syntax:lexicalTypeVariables", (boolean) false, Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:definition:type:syntax:lexicalTyVarKinds", (boolean) false, Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:definition:env:inputElements", (boolean) false, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:langutil:unparse", (boolean) false, Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:definition:core:elementCount", (boolean) false, Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHS", "silver:langutil:errors", (boolean) false, Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    // LambdaRHSElem gets six inherited entries (slots 0 to 5) and seven synthesized ones (slots 0
    // to 6). Its numbering is separate from LambdaRHS's, so the same attribute name can carry a
    // different index here.
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:modification:lambda_fn:givenLambdaParamIndex", (boolean) true, Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:modification:lambda_fn:givenLambdaId", (boolean) true, Init.silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:definition:core:grammarName", (boolean) true, Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:definition:core:deterministicCount", (boolean) true, Init.silver_compiler_definition_core_deterministicCount__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:definition:env:env", (boolean) true, Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:definition:flow:env:flowEnv", (boolean) true, Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:modification:lambda_fn:lambdaBoundVars", (boolean) false, Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:modification:lambda_fn:lambdaDefs", (boolean) false, Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:langutil:unparse", (boolean) false, Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:definition:type:syntax:lexicalTypeVariables", (boolean) false, Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:definition:env:inputElements", (boolean) false, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:definition:type:syntax:lexicalTyVarKinds", (boolean) false, Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    RTTIManager.registerOccurs("silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:langutil:errors", (boolean) false, Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);

  }

  /**
   * Despite the method's name, it writes into inherited, synthesized and local name tables alike.
   * Each write stores the attribute's full name at the slot reserved for it. It also installs the
   * only collection-valued local defined in this class, sigDefs on lambdap.
   */
  private static void setupInheritedAttributes() {
      
    // The ValueDclInfo slots come from the env package's counter, so these writes land in another
    // package's table at positions this class reserved when it loaded.
    NValueDclInfo.occurs_syn[Init.silver_compiler_modification_lambda_fn_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:modification:lambda_fn:lambdaId";
      
    NValueDclInfo.occurs_syn[Init.silver_compiler_modification_lambda_fn_lambdaParamIndex__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:modification:lambda_fn:lambdaParamIndex";
      
    // Local names are stored as the production's full name, then ":local:", then the attribute's
    // full name.
    Plambdap.occurs_local[Init.silver_compiler_modification_lambda_fn_sigDefs__ON__silver_compiler_modification_lambda_fn_lambdap] = "silver:compiler:modification:lambda_fn:lambdap:local:silver:compiler:modification:lambda_fn:sigDefs";
    // sigDefs is assembled on demand from one base definition plus any number of pieces.
    // Evaluation starts from the base list and appends each piece's list in index order; with base
    // B and pieces P0 and P1 the result is append(append(B, P0), P1).
    Plambdap.localAttributes[Init.silver_compiler_modification_lambda_fn_sigDefs__ON__silver_compiler_modification_lambda_fn_lambdap] = new CollectionAttribute() {
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The base and the pieces are supplied to this object from elsewhere through the
        // CollectionAttribute API; nothing is filled in at construction.
        Lazy base = getBase();
        if(base != null) {
          ConsCell b = (ConsCell) base.eval(context);
          // getPieces() is read again on every pass, so the loop covers whatever pieces exist when
          // the attribute is demanded, not when the object was created.
          for(int i = 0; i < getPieces().size(); i++) {
            b = AppendCell.append(b, (ConsCell) ((Lazy) getPieces().get(i)).eval(context));
          }
          return (Object) b;
        } else {
          // The check only runs when sigDefs is demanded, so a missing base goes unnoticed during
          // setup and fails later with a message naming the attribute and the production.
          throw new MissingDefinitionException("Production attribute 'sigDefs' in 'silver:compiler:modification:lambda_fn:lambdap' has no base definition");
        }
      }
    };
    // These LambdaRHS inherited names go to slots 0 to 4 in declaration order:
    // givenLambdaParamIndex, givenLambdaId, env, grammarName, flowEnv.
    NLambdaRHS.occurs_inh[Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:modification:lambda_fn:givenLambdaParamIndex";
      
    NLambdaRHS.occurs_inh[Init.silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:modification:lambda_fn:givenLambdaId";
      
    NLambdaRHS.occurs_inh[Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:env:env";
      
    NLambdaRHS.occurs_inh[Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:core:grammarName";
      
    NLambdaRHS.occurs_inh[Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:flow:env:flowEnv";
      
    // The synthesized slots on LambdaRHS are numbered separately from its inherited ones and also
    // start at 0, so lambdaBoundVars and givenLambdaParamIndex both use index 0, in different
    // arrays.
    NLambdaRHS.occurs_syn[Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:modification:lambda_fn:lambdaBoundVars";
      
    NLambdaRHS.occurs_syn[Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:modification:lambda_fn:lambdaDefs";
      
    NLambdaRHS.occurs_syn[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:type:syntax:lexicalTypeVariables";
      
    NLambdaRHS.occurs_syn[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:type:syntax:lexicalTyVarKinds";
      
    NLambdaRHS.occurs_syn[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:env:inputElements";
      
    NLambdaRHS.occurs_syn[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:langutil:unparse";
      
    NLambdaRHS.occurs_syn[Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:core:elementCount";
      
    NLambdaRHS.occurs_syn[Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:langutil:errors";
      
    // The inherited names for LambdaRHSElem include deterministicCount, which LambdaRHS does not
    // carry. That shifts env to slot 4 and flowEnv to slot 5 here.
    NLambdaRHSElem.occurs_inh[Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:modification:lambda_fn:givenLambdaParamIndex";
      
    NLambdaRHSElem.occurs_inh[Init.silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:modification:lambda_fn:givenLambdaId";
      
    NLambdaRHSElem.occurs_inh[Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:definition:core:grammarName";
      
    NLambdaRHSElem.occurs_inh[Init.silver_compiler_definition_core_deterministicCount__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:definition:core:deterministicCount";
      
    NLambdaRHSElem.occurs_inh[Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:definition:env:env";
      
    NLambdaRHSElem.occurs_inh[Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:definition:flow:env:flowEnv";
      
    // The synthesized order on LambdaRHSElem differs from LambdaRHS: unparse is slot 2 here but 5
    // there, and errors is 6 here but 7 there.
    NLambdaRHSElem.occurs_syn[Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:modification:lambda_fn:lambdaBoundVars";
      
    NLambdaRHSElem.occurs_syn[Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:modification:lambda_fn:lambdaDefs";
      
    NLambdaRHSElem.occurs_syn[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:langutil:unparse";
      
    NLambdaRHSElem.occurs_syn[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:definition:type:syntax:lexicalTypeVariables";
      
    NLambdaRHSElem.occurs_syn[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:definition:env:inputElements";
      
    NLambdaRHSElem.occurs_syn[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:compiler:definition:type:syntax:lexicalTyVarKinds";
      
    NLambdaRHSElem.occurs_syn[Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = "silver:langutil:errors";
      
    // Only the name of the fName local is recorded here, at slot 0 of lambdaRHSElemIdTy's locals;
    // no definition for it is installed in this class.
    PlambdaRHSElemIdTy.occurs_local[Init.silver_compiler_modification_lambda_fn_fName__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemIdTy] = "silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy:local:silver:compiler:modification:lambda_fn:fName";
      
  }

  /**
   * Fills definition tables at the reserved slots, then lets each production install its own
   * definitions and registers it. Collection attributes on lambdaRHSNil, lambdaRHSCons and
   * lambdaRHSElemIdTy get their base here; the nil case yields an empty list and the cons case
   * appends the element child's value to the rest's. The cons and IdTy productions also get
   * inherited values passed down to their children.
   */
  private static void initProductionAttributeDefinitions() {
      
    // Fallback for lambdaId on ValueDclInfo, stored in defaultSynthesizedAttributes rather than in
    // a single production's table. Evaluating it produces no value; it calls Perror.invoke with a
    // fixed message.
    NValueDclInfo.defaultSynthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The OriginContext passed on is built from the node being evaluated, so whatever
        // Perror.invoke reports is tied to that node.
        return (Object) Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Should only be demanded on lambda params"));
      }
      // Each getSourceLocation points back to the grammar file and position of the definition, so
      // a runtime failure can name where the attribute was written.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(7), Integer.valueOf(17), Integer.valueOf(7), Integer.valueOf(66), Integer.valueOf(204), Integer.valueOf(253));
      }
};
    // Same fallback as for lambdaId, with the same message, at lambdaParamIndex's slot.
    NValueDclInfo.defaultSynthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaParamIndex__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (Object) Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Should only be demanded on lambda params"));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(8), Integer.valueOf(25), Integer.valueOf(8), Integer.valueOf(74), Integer.valueOf(280), Integer.valueOf(329));
      }
};
    // Each production first installs its own attribute definitions and is then registered with
    // RTTIManager through its singleton, so it is complete when registered.
    PlambdaParamDcl.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlambdaParamDcl.prodleton);
    // Terminals have no attribute definitions here and are only registered.
    RTTIManager.registerTerminal(TLambda_kwd.terminalton);
    RTTIManager.registerTerminal(TArrow_t.terminalton);
    Plambda_c.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Plambda_c.prodleton);
    Plambdap.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Plambdap.prodleton);
    // Both nonterminals are registered before any of their productions' tables below are touched.
    RTTIManager.registerNonterminal(NLambdaRHS.nonterminalton);
    RTTIManager.registerNonterminal(NLambdaRHSElem.nonterminalton);
    // The collection object is created only if the slot is still empty. If it is already filled,
    // the existing object is kept with any pieces already added to it; replacing it would drop
    // those pieces. Only its base is set next.
    if(PlambdaRHSNil.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSNil.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlambdaDefs(Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute) PlambdaRHSNil.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // mempty from the Monoid instance built over Plus_List; a new instance is built on each
        // evaluation, not shared.
        return (Object)new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(68), Integer.valueOf(0), Integer.valueOf(68), Integer.valueOf(35), Integer.valueOf(2377), Integer.valueOf(2412));
      }
    });

    // lambdaBoundVars on the nil production also starts from mempty, the same way as lambdaDefs.
    if(PlambdaRHSNil.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSNil.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlambdaBoundVars(Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute) PlambdaRHSNil.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (Object)new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(69), Integer.valueOf(0), Integer.valueOf(69), Integer.valueOf(43), Integer.valueOf(2413), Integer.valueOf(2456));
      }
    });

    // On the cons production, child 0 is a LambdaRHSElem and child 1 is the remaining LambdaRHS,
    // which is why the two children's values are read with slot indices from different
    // nonterminals.
    if(PlambdaRHSCons.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSCons.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlambdaDefs(Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute) PlambdaRHSCons.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The value is append(child 0's lambdaDefs, child 1's lambdaDefs), taken from the
        // Semigroup over Alt_List. For elements x and y, cons(x, cons(y, nil)) gives x's defs ++
        // (y's defs ++ []), so the order follows the source. Both arguments are passed lazily, so
        // neither child's value is computed until append uses it.
        return (Object)((NodeFactory)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS)}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(82), Integer.valueOf(0), Integer.valueOf(82), Integer.valueOf(51), Integer.valueOf(2938), Integer.valueOf(2989));
      }
    });

    // Same shape as lambdaDefs: child 0's lambdaBoundVars (slot 0 on LambdaRHSElem) appended to
    // child 1's (slot 0 on LambdaRHS).
    if(PlambdaRHSCons.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSCons.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlambdaBoundVars(Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute) PlambdaRHSCons.synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (Object)((NodeFactory)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS)}, null);
      }
      // This reports the same grammar location as the lambdaDefs base on the cons production.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(82), Integer.valueOf(0), Integer.valueOf(82), Integer.valueOf(51), Integer.valueOf(2938), Integer.valueOf(2989));
      }
    });

    // lexicalTyVarKinds on the nil production starts from mempty, so the cons chain ends with
    // nothing added.
    if(PlambdaRHSNil.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSNil.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute) PlambdaRHSNil.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (Object)new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/TypeExpr.sv"), Integer.valueOf(25), Integer.valueOf(0), Integer.valueOf(25), Integer.valueOf(58), Integer.valueOf(2156), Integer.valueOf(2214));
      }
    });

    // errors on the nil production starts empty, so a list of elements reports only what its
    // elements contribute.
    if(PlambdaRHSNil.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSNil.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute) PlambdaRHSNil.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (Object)new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty();
      }
      public final NLocation getSourceLocation() {
        // Unlike the other locations, this one gives the path N/A and -1 for every number instead
        // of a grammar position.
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/N/A"), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1));
      }
    });

    // The cons production copies the parent's flowEnv to the element child unchanged. The
    // element's slot is 5 on LambdaRHSElem while the parent's value is read from slot 4 on
    // LambdaRHS, because each nonterminal numbers its slots separately.
    PlambdaRHSCons.childInheritedAttributes[0][Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // The same flowEnv goes to the tail child, where both the read and the write use LambdaRHS
    // slot 4, so one value reaches every element down the list.
    PlambdaRHSCons.childInheritedAttributes[1][Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // env is passed down the same way: written at LambdaRHSElem slot 4 on child 0, read from
    // LambdaRHS slot 2 on the parent.
    PlambdaRHSCons.childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // The tail child receives env at LambdaRHS slot 2, the same slot it is read from.
    PlambdaRHSCons.childInheritedAttributes[1][Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // grammarName goes to child 0 at LambdaRHSElem slot 2, taken from the parent's LambdaRHS slot
    // 3.
    PlambdaRHSCons.childInheritedAttributes[0][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // The tail child gets grammarName at LambdaRHS slot 3.
    PlambdaRHSCons.childInheritedAttributes[1][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // givenLambdaId sits at slot 1 on both nonterminals, so the element child and the tail child
    // both receive the parent's value unchanged.
    PlambdaRHSCons.childInheritedAttributes[0][Init.silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // Every element of one list therefore sees the same givenLambdaId.
    PlambdaRHSCons.childInheritedAttributes[1][Init.silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // lexicalTyVarKinds on cons appends child 0's value (LambdaRHSElem slot 5) to child 1's
    // (LambdaRHS slot 3), keeping source order.
    if(PlambdaRHSCons.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSCons.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute) PlambdaRHSCons.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (Object)((NodeFactory)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS)}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    });

    // errors on cons appends the element's errors (LambdaRHSElem slot 6) before the tail's
    // (LambdaRHS slot 7), so for two elements the first element's messages come first.
    if(PlambdaRHSCons.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSCons.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute) PlambdaRHSCons.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (Object)((NodeFactory)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS)}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    });

    // Child 2 of lambdaRHSElemIdTy is indexed with TypeExpr slots from the type.syntax package, so
    // that child is decorated as a TypeExpr; it gets the element's own flowEnv.
    PlambdaRHSElemIdTy.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // The TypeExpr child also receives the element's env unchanged.
    PlambdaRHSElemIdTy.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // Child 0 is indexed with a Name slot from the definition.core package and receives the
    // element's grammarName.
    PlambdaRHSElemIdTy.childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // grammarName goes to the TypeExpr child too, so both children see the same grammar name.
    PlambdaRHSElemIdTy.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    };
    // The base of lexicalTyVarKinds on this element comes straight from its TypeExpr child; pieces
    // added to the collection elsewhere are combined with this base.
    if(PlambdaRHSElemIdTy.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] == null) {
      PlambdaRHSElemIdTy.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    }
    ((CollectionAttribute) PlambdaRHSElemIdTy.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The value is read from child 2 after decoration, which uses the inherited values passed
        // to that child above.
        return context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    });

    // errors for the element starts from whatever errors the TypeExpr child reports.
    if(PlambdaRHSElemIdTy.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] == null) {
      PlambdaRHSElemIdTy.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    }
    ((CollectionAttribute) PlambdaRHSElemIdTy.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(106), Integer.valueOf(2990), Integer.valueOf(3096));
      }
    });

    // lexicalTypeVariables on the nil production starts from mempty.
    if(PlambdaRHSNil.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      PlambdaRHSNil.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlexicalTypeVariables(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute) PlambdaRHSNil.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (Object)new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/TypeExpr.sv"), Integer.valueOf(22), Integer.valueOf(0), Integer.valueOf(22), Integer.valueOf(50), Integer.valueOf(2038), Integer.valueOf(2088));
      }
    });

    // lexicalTypeVariables for this element is taken from the TypeExpr child's own attribute of
    // that name.
    if(PlambdaRHSElemIdTy.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] == null) {
      PlambdaRHSElemIdTy.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new CAlexicalTypeVariables(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
    }
    ((CollectionAttribute) PlambdaRHSElemIdTy.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(84), Integer.valueOf(0), Integer.valueOf(84), Integer.valueOf(83), Integer.valueOf(3097), Integer.valueOf(3180));
      }
    });

    // The productions' own initProductionAttributeDefinitions run only after the table entries
    // above are in place, and each production is registered right after its own definitions.
    PlambdaRHSCons.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlambdaRHSCons.prodleton);
    PlambdaRHSNil.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlambdaRHSNil.prodleton);
    PlambdaRHSElemIdTy.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlambdaRHSElemIdTy.prodleton);
    // The Ty, Id and Underline element productions get nothing from the tables filled in this
    // method; here they receive only their own definitions and registration.
    PlambdaRHSElemTy.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlambdaRHSElemTy.prodleton);
    PlambdaRHSElemId.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlambdaRHSElemId.prodleton);
    PlambdaRHSElemUnderline.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlambdaRHSElemUnderline.prodleton);
    // The reference production is set up and registered last.
    PlambdaParamReference.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlambdaParamReference.prodleton);
  }

  /**
   * The counters are declared, and so set to 0, before the slot fields that post-increment them.
   * Static initializers run in textual order, so moving a counter below its slot fields would
   * reset it to 0 after slots had already been taken.
   */
  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaParamDcl = 0;

  /**
   * No slot field in this class increments this counter, so it stays 0 here.
   */
  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambda_c = 0;

  /**
   * After class load this is 1, because sigDefs takes slot 0.
   */
  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdap = 0;

  /**
   * After class load this is 5: one for each inherited slot reserved on LambdaRHS.
   */
  public static int count_inh__ON__LambdaRHS = 0;

  /**
   * After class load this is 8: one for each synthesized slot reserved on LambdaRHS.
   */
  public static int count_syn__ON__LambdaRHS = 0;

  /**
   * After class load this is 6, for the inherited slots on LambdaRHSElem.
   */
  public static int count_inh__ON__LambdaRHSElem = 0;

  /**
   * After class load this is 7, for the synthesized slots on LambdaRHSElem.
   */
  public static int count_syn__ON__LambdaRHSElem = 0;

  /**
   * Like the other zero-valued local counters here, it is public and not final, so only code
   * outside this class could move it.
   */
  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSCons = 0;

  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSNil = 0;

  /**
   * After class load this is 1, because fName takes slot 0.
   */
  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemIdTy = 0;

  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemTy = 0;

  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemId = 0;

  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemUnderline = 0;

  public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdaParamReference = 0;

  /**
   * Taking a slot from the env package's counter loads that class first if needed, then takes its
   * next free number. The value therefore depends on how many ValueDclInfo slots were claimed
   * before this class loaded.
   */
  public static final int silver_compiler_modification_lambda_fn_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;

  /**
   * Taken right after lambdaId from the same counter with nothing run in between, so it is always
   * lambdaId's slot plus one.
   */
  public static final int silver_compiler_modification_lambda_fn_lambdaParamIndex__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.count_syn__ON__ValueDclInfo++;

  /**
   * The post-increment returns the counter's old value, so sigDefs gets 0 and the counter becomes
   * 1.
   */
  public static final int silver_compiler_modification_lambda_fn_sigDefs__ON__silver_compiler_modification_lambda_fn_lambdap = count_local__ON__silver_compiler_modification_lambda_fn_lambdap++;

  /**
   * The first inherited slot on LambdaRHS: it reads 0 and leaves the counter at 1, so the next
   * field gets 1, and so on up to flowEnv at 4.
   */
  public static final int silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_inh__ON__LambdaRHS++;

  public static final int silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_inh__ON__LambdaRHS++;

  public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_inh__ON__LambdaRHS++;

  public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_inh__ON__LambdaRHS++;

  /**
   * This is the last inherited slot on LambdaRHS, value 4; postInit and the cons production's
   * child-inherited entries both read it.
   */
  public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_inh__ON__LambdaRHS++;

  /**
   * The synthesized numbering on LambdaRHS restarts at 0 with this field because it uses a
   * different counter.
   */
  public static final int silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_syn__ON__LambdaRHS++;

  /**
   * lambdaDefs is slot 1 on LambdaRHS; the cons base reads the tail's value through it.
   */
  public static final int silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_syn__ON__LambdaRHS++;

  public static final int silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_syn__ON__LambdaRHS++;

  public static final int silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_syn__ON__LambdaRHS++;

  /**
   * inputElements, unparse and elementCount take slots 4, 5 and 6 in that order, and errors
   * follows at 7.
   */
  public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_syn__ON__LambdaRHS++;

  public static final int silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_syn__ON__LambdaRHS++;

  public static final int silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_syn__ON__LambdaRHS++;

  /**
   * errors is the last synthesized slot on LambdaRHS, 7; the nil and cons tables store the errors
   * collection there.
   */
  public static final int silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHS = count_syn__ON__LambdaRHS++;

  /**
   * LambdaRHSElem has its own inherited counter, so its slots start again at 0 and do not line up
   * with LambdaRHS's after grammarName.
   */
  public static final int silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_inh__ON__LambdaRHSElem++;

  public static final int silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_inh__ON__LambdaRHSElem++;

  public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_inh__ON__LambdaRHSElem++;

  /**
   * deterministicCount takes slot 3 on LambdaRHSElem and pushes env and flowEnv to 4 and 5.
   */
  public static final int silver_compiler_definition_core_deterministicCount__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_inh__ON__LambdaRHSElem++;

  public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_inh__ON__LambdaRHSElem++;

  /**
   * flowEnv at 5 on the element, compared with 4 on the list, is the pair of indices the cons
   * production's child 0 entry connects.
   */
  public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_inh__ON__LambdaRHSElem++;

  /**
   * The element's synthesized slots start at 0 with lambdaBoundVars, matching LambdaRHS's first
   * two but differing after that.
   */
  public static final int silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_syn__ON__LambdaRHSElem++;

  public static final int silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_syn__ON__LambdaRHSElem++;

  /**
   * unparse is slot 2 here, ahead of lexicalTypeVariables, the reverse of the order used on
   * LambdaRHS.
   */
  public static final int silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_syn__ON__LambdaRHSElem++;

  public static final int silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_syn__ON__LambdaRHSElem++;

  public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_syn__ON__LambdaRHSElem++;

  /**
   * lexicalTyVarKinds is slot 5 on the element; the cons production reads it from child 0 at this
   * index.
   */
  public static final int silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_syn__ON__LambdaRHSElem++;

  /**
   * errors is slot 6 on the element, one lower than its slot on LambdaRHS.
   */
  public static final int silver_langutil_errors__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = count_syn__ON__LambdaRHSElem++;

  /**
   * fName takes slot 0 from lambdaRHSElemIdTy's local counter, which becomes 1.
   */
  public static final int silver_compiler_modification_lambda_fn_fName__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemIdTy = count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemIdTy++;

 /**
  * A package-visible DecoratedNode bound to the shared TopNode.singleton.
  */
 static final DecoratedNode context = TopNode.singleton;

}
