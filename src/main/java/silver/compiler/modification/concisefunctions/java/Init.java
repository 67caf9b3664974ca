/*
 * Registers the Java-translation equations for the concise function declaration and for references
 * to its parameters, by filling slots in the attribute tables of PshortFunctionDcl and
 * PshortFunParamReference. Each of the three phase methods runs at most once, guarded by its own
 * flag, and passes the call on to the same phase of every grammar this one depends on. The init
 * phase must run setupInheritedAttributes before initProductionAttributeDefinitions, because the
 * second writes into an array that the first allocates. The declaration's equations define three
 * locals (className, commaIfArgs, contexts) and a genFiles base value that splices them, together
 * with the named signature and the body's translation, into the text of one Java class. Every
 * equation is a Lazy, so nothing is computed until a decorated node demands it.
 */
package silver.compiler.modification.concisefunctions.java;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.env.NContexts;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NType;
import silver.compiler.modification.concisefunctions.PshortFunParamReference;
import silver.compiler.modification.concisefunctions.PshortFunctionDcl;
import silver.compiler.translation.java.core.CAgenFiles;
import silver.compiler.translation.java.core.CAinitTransDecSites;
import silver.compiler.translation.java.core.PmakeName;
import silver.compiler.translation.java.core.PmakeTyVarDecls;
import silver.compiler.translation.java.core.PunpackChildren;
import silver.compiler.translation.java.type.PtransFreshTypeRep;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.Ppair;

public class Init {

/**
 * Each flag is set before the dependency calls run, so any chain of Init classes that calls back
 * into the same phase returns at once instead of recursing. Nothing ever clears a flag, so each
 * phase runs at most once.
 */
private static boolean preInit = false;
private static boolean init = false;
private static boolean postInit = false;

/**
 * Does no work of its own: it sets the guard and calls each dependency's initAllStatics, in the
 * order listed.
 */
public static void initAllStatics() {
  // A second call, or a re-entrant call from a dependency, stops here.
  if (preInit) return;
  preInit = true;
  silver.langutil.reflect.Init.initAllStatics();
  silver.compiler.translation.java.driver.Init.initAllStatics();
  silver.compiler.translation.java.type.Init.initAllStatics();
  silver.compiler.translation.java.core.Init.initAllStatics();
  silver.langutil.Init.initAllStatics();
  silver.core.Init.initAllStatics();
  silver.compiler.modification.concisefunctions.Init.initAllStatics();
  silver.compiler.analysis.typechecking.core.Init.initAllStatics();
  silver.compiler.translation.java.Init.initAllStatics();
  silver.compiler.definition.type.Init.initAllStatics();
  silver.compiler.definition.env.Init.initAllStatics();
  silver.compiler.definition.core.Init.initAllStatics();
  initAllStatics();

}

/**
 * Runs each dependency's init between the two local steps, so this grammar's table entries are
 * built around the dependencies' own setup.
 */
public static void init() {
  if (init) return;
  init = true;
  // Must run before initProductionAttributeDefinitions. It allocates the Lazy array for the
  // contexts local's inherited attributes, and the boundVariables equation later stores into that
  // array. Running the definitions first would index a null array and throw.
  setupInheritedAttributes();
  silver.langutil.reflect.Init.init();
  silver.compiler.translation.java.driver.Init.init();
  silver.compiler.translation.java.type.Init.init();
  silver.compiler.translation.java.core.Init.init();
  silver.langutil.Init.init();
  silver.core.Init.init();
  silver.compiler.modification.concisefunctions.Init.init();
  silver.compiler.analysis.typechecking.core.Init.init();
  silver.compiler.translation.java.Init.init();
  silver.compiler.definition.type.Init.init();
  silver.compiler.definition.env.Init.init();
  silver.compiler.definition.core.Init.init();
  init();
  // Runs after every dependency's init. A genFiles or initTransDecSites collection that another
  // grammar has already placed in a table is then found by the null checks below and kept, not
  // replaced.
  initProductionAttributeDefinitions();

}

/**
 * The same once-only pass through the dependencies for the last phase; this grammar registers
 * nothing of its own here.
 */
public static void postInit() {
  if (postInit) return;
  postInit = true;
  silver.langutil.reflect.Init.postInit();
  silver.compiler.translation.java.driver.Init.postInit();
  silver.compiler.translation.java.type.Init.postInit();
  silver.compiler.translation.java.core.Init.postInit();
  silver.langutil.Init.postInit();
  silver.core.Init.postInit();
  silver.compiler.modification.concisefunctions.Init.postInit();
  silver.compiler.analysis.typechecking.core.Init.postInit();
  silver.compiler.translation.java.Init.postInit();
  silver.compiler.definition.type.Init.postInit();
  silver.compiler.definition.env.Init.postInit();
  silver.compiler.definition.core.Init.postInit();
  postInit();

}

/**
 * Registers the three locals on shortFunctionDcl under the slot numbers declared at the end of the
 * class. All three get a name in occurs_local, but only contexts gets inherited-attribute storage
 * and the decorable mark, because it is the only local that is later decorated.
 */
private static void setupInheritedAttributes() {
  // Each stored name joins the production's full name, the word local and the local's own
  // qualified name, so every local slot carries a readable identifier.
  PshortFunctionDcl.occurs_local[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_6_8_className__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:java:ConciseFunctions_sv:6:8:className";
  PshortFunctionDcl.occurs_local[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_7_8_commaIfArgs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:java:ConciseFunctions_sv:7:8:commaIfArgs";
  // The array is sized by NContexts.num_inh_attrs, so each inherited attribute of Contexts has a
  // cell. Only the boundVariables cell is filled, in initProductionAttributeDefinitions; the other
  // cells stay null.
  PshortFunctionDcl.localInheritedAttributes[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new Lazy[NContexts.num_inh_attrs];
  PshortFunctionDcl.occurs_local[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = "silver:compiler:modification:concisefunctions:shortFunctionDcl:local:silver:compiler:modification:concisefunctions:java:ConciseFunctions_sv:9:8:contexts";
  // Marks contexts as a decorated local. The genFiles equation reads contextParamTrans,
  // contextMemberDeclTrans and contextInitTrans from it through localDecorated.
  PshortFunctionDcl.localDecorable[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = true;

}

/**
 * Installs the equations in this order: three local definitions and one inherited equation for
 * shortFunctionDcl, then the genFiles base, then translation, lazyTranslation and the
 * initTransDecSites base for shortFunParamReference.
 */
private static void initProductionAttributeDefinitions() {
  // className is the letter P put before the name of child 1, joined through the String
  // semigroup's append. For a function named foo it yields Pfoo, which becomes both the emitted
  // Java class name and the file name.
  PshortFunctionDcl.localAttributes[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_6_8_className__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new Lazy() {
    @Override
    public final Object eval(DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append()
              .invoke(new OriginContext(context.getNode(), null),
              new Object[]{new StringCatter("P"),
              context.childDecoratedSynthesizedLazy(1,
              silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)},
              null);
    }

    // Reports the span in ConciseFunctions.sv that this equation comes from; each equation below
    // carries its own span in the same way.
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"),
              Integer.valueOf(6), Integer.valueOf(2), Integer.valueOf(6), Integer.valueOf(45),
              Integer.valueOf(164), Integer.valueOf(207));
    }
  };
  // commaIfArgs is "," when the signature has any contexts or input elements, and "" otherwise. It
  // sits between originCtx and javaSignature in the emitted invoke header, so a separator appears
  // only when more parameters follow. Example: one context and two inputs give 1 + 2 = 3, which is
  // not 0, so the result is ","; zero of each gives "".
  PshortFunctionDcl.localAttributes[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_7_8_commaIfArgs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new Lazy() {
    @Override
    public final Object eval(DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Both counts come from the List Length instance and are unboxed to int before they are
      // added.
      return ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()))
              .invoke(new OriginContext(context.getNode(), null),
              new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Each list is wrapped in a Thunk, so it is read from namedSig only when length forces
          // it.
          return ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
        }
      })}, null)).intValue() + ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0()
              .getMember_length()))
              .invoke(new OriginContext(context.getNode(), null),
              new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
        }
      })}, null)).intValue() != 0 ? new StringCatter(",") : new StringCatter("");
    }

    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"),
              Integer.valueOf(7), Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(116),
              Integer.valueOf(210), Integer.valueOf(324));
    }
  };
  // contexts is the signature's list of contexts folded by the global foldContexts into one
  // Contexts value. Its translation attributes supply the parameter list, field declarations and
  // initialisers of the emitted Factory and the getFactory parameters.
  PshortFunctionDcl.localAttributes[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new Lazy() {
    @Override
    public final Object eval(DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // foldContexts is a global function value obtained with eval() and called with the context
      // list as a Thunk. The uncheckedCast only lets Java treat the result as a NodeFactory.
      return ((NodeFactory) Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval()))
              .invoke(new OriginContext(context.getNode(), null),
              new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
        }
      })}, null);
    }

    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"),
              Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(61),
              Integer.valueOf(328), Integer.valueOf(387));
    }
  };
  // The only inherited attribute the contexts local receives. boundVariables is the signature's
  // freeVariables, the same value the two map lambdas below give each Context they decorate, so
  // every rendering of the contexts sees the same bound variables.
  PshortFunctionDcl.localInheritedAttributes[silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl][silver.compiler.definition.env.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
    @Override
    public final Object eval(DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
              .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
    }

    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"),
              Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(51),
              Integer.valueOf(390), Integer.valueOf(439));
    }
  };
  // genFiles is a collection attribute. A CAgenFiles is created in the slot only if the slot is
  // still empty, so entries other grammars have already put there are kept, and this grammar sets
  // only the base value.
  if (PshortFunctionDcl.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl]
          == null) {
    ((Object[]) PshortFunctionDcl.synthesizedAttributes)[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl] = new CAgenFiles(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl);
  }
  // Emits one Java source file holding the function's class and its Factory
  ((CollectionAttribute) PshortFunctionDcl.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_definition_core_AGDcl])
          .setBase(new Lazy() {
    // The base is a list with one element: a pair whose last two parts are the file name and the
    // file text. Both are Thunks, so the large text is built only when something demands it.
    @Override
    public final Object eval(DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // ConsCell.nil ends the list, so this production contributes exactly one file.
      return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // File name: className followed by .java, so a function named foo gives Pfoo.java.
          return new Isilver_core_Semigroup_String().getMember_append()
                  .invoke(new OriginContext(context.getNode(), null),
                  new Object[]{context.localAsIsLazy(Init.silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_6_8_className__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl),
                  new StringCatter(".java")}, null);
        }
      }), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The file text is a right-nested chain of StringCatter pieces. It holds the package
          // from makeName of the grammar name, a comment with the unparsed signature from child 2,
          // and the class. The class has a static invoke whose return type is transType of the
          // output element's type and whose parameters are originCtx, commaIfArgs and
          // javaSignature. Its body fixes context to TopNode.singleton, repeats the unparsed body
          // from child 4 as a comment, returns that body's translation, and rethrows any Throwable
          // as a TraceException naming the function's fullName.
          return new StringCatter(new StringCatter("\npackage "),
                  new StringCatter(PmakeName.invoke(new OriginContext(context.getNode(), null),
                  context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl)),
                  new StringCatter(new StringCatter(";\n\nimport silver.core.*;\n\n// "),
                  new StringCatter((StringCatter) context.childDecorated(2)
                  .synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionSignature),
                  new StringCatter(new StringCatter("\npublic final class "),
                  new StringCatter((StringCatter) context.localAsIs(Init.silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_6_8_className__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl),
                  new StringCatter(new StringCatter(" {\n\n\tpublic static "),
                  new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null)
                  .attrAccessCopy((NType) ((Decorable) ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                  .decorate(context, (Lazy[]) null, (Lazy) null)
                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
                  .decorate(context, (Lazy[]) null, (Lazy) null)
                  .synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
                  new StringCatter(new StringCatter(" invoke(final common.OriginContext originCtx "),
                  new StringCatter((StringCatter) context.localAsIs(Init.silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_7_8_commaIfArgs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl),
                  new StringCatter(new StringCatter(" "),
                  new StringCatter((StringCatter) ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                  .synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_javaSignature__ON__silver_compiler_definition_env_NamedSignature),
                  new StringCatter(new StringCatter(") {\n\t\tfinal common.DecoratedNode context = common.TopNode.singleton;\n\t\ttry {\n\t\t\t//"),
                  new StringCatter((StringCatter) context.childDecorated(4)
                  .synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
                  new StringCatter(new StringCatter("\n\t\t\treturn "),
                  new StringCatter((StringCatter) context.childDecorated(4)
                  .synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr),
                  new StringCatter(new StringCatter(";\n\t\t} catch(Throwable t) {\n\t\t\tthrow new common.exceptions.TraceException(\"Error while evaluating function "),
                  new StringCatter((StringCatter) ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature),
                  new StringCatter(new StringCatter("\", t);\n\t\t}\n\t}\n\n"),
                  new StringCatter(Pnull.invoke(new OriginContext(context.getNode(), null),
                  new Thunk(new Thunk.Evaluable<Object>() {
                // Whether the signature's contexts list is empty selects the factory shape. With
                // no contexts, the class gets one static factory field built with new Factory().
                // With contexts, it gets a getFactory method whose parameters are
                // contextParamTrans and which passes each context's reference to the Factory
                // constructor. Both shapes use transCovariantType for the type argument, while the
                // Factory class itself extends NodeFactory of transType.
                @Override
                public final Object eval() {
                  return ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                          .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
                }
              })).booleanValue()
                  ? new StringCatter(new StringCatter("\n\tpublic static final common.NodeFactory<"),
                  new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null)
                  .attrAccessCopy((NType) ((Decorable) ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                  .decorate(context, (Lazy[]) null, (Lazy) null)
                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
                  .decorate(context, (Lazy[]) null, (Lazy) null)
                  .synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type),
                  new StringCatter("> factory = new Factory();\n")))
                  : new StringCatter(new StringCatter("\n\tpublic static final common.NodeFactory<"),
                  new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null)
                  .attrAccessCopy((NType) ((Decorable) ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                  .decorate(context, (Lazy[]) null, (Lazy) null)
                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
                  .decorate(context, (Lazy[]) null, (Lazy) null)
                  .synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transCovariantType__ON__silver_compiler_definition_type_Type),
                  new StringCatter(new StringCatter("> getFactory("),
                  new StringCatter((StringCatter) context.localDecorated(Init.silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)
                  .synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_contextParamTrans__ON__silver_compiler_definition_env_Contexts),
                  new StringCatter(new StringCatter(") {\n\t\treturn new Factory("),
                  new StringCatter(Pimplode.invoke(new OriginContext(context.getNode(), null),
                  new StringCatter(", "), new Thunk(new Thunk.Evaluable<Object>() {
                // Constructor arguments for getFactory: each Context in the signature's contexts
                // is decorated and turned into its contextRefElem, and the results are joined with
                // ", ". Two contexts with references r1 and r2 give r1, r2, and a single context
                // gives its reference with no separator.
                @Override
                public final Object eval() {
                  return new Isilver_core_Functor_List().getMember_map()
                          .invoke(new OriginContext(context.getNode(), null),
                          new Object[]{new NodeFactory<StringCatter>() {
                    @Override
                    public final StringCatter invoke(OriginContext originCtx,
                            Object[] args, Object[] namedArgs) {
                      // Each Context is decorated on the spot with boundVariables as its only
                      // inherited attribute, taken from the signature's freeVariables. This
                      // matches the value the contexts local receives.
                      return (StringCatter) ((Decorable) Util.demandIndex(args, 0))
                              .decorate(context,
                              Util.populateInh(NContext.num_inh_attrs,
                              new int[]{silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context},
                              new Lazy[]{new Lazy() {
                        @Override
                        public final Object eval(DecoratedNode context) {
                          OriginContext originCtx = context.originCtx;
                          return ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
                        }

                        public final NLocation getSourceLocation() {
                          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"),
                                  Integer.valueOf(36), Integer.valueOf(88), Integer.valueOf(36),
                                  Integer.valueOf(128), Integer.valueOf(1538),
                                  Integer.valueOf(1578));
                        }
                      }}), (Lazy) null)
                              .synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context);
                    }

                    @Override
                    public final TypeRep getType() {
                      // Declares the lambda's type as a one-argument function from
                      // silver:compiler:definition:type:Context to String, the type of the
                      // function passed to map.
                      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                              new BaseTypeRep("silver:compiler:definition:type:Context")),
                              new BaseTypeRep("String"));
                    }

                    @Override
                    public final String toString() {
                      // Names the lambda by its grammar position when it is printed.
                      return "lambda at silver:compiler:modification:concisefunctions:java:ConciseFunctions.sv:36:55";
                    }
                  }, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                              .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
                    }
                  })}, null);
                }
              })), new StringCatter(");\n\t}\n"))))))),
                  new StringCatter(new StringCatter("\n\n\tpublic static final class Factory extends common.NodeFactory<"),
                  new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null)
                  .attrAccessCopy((NType) ((Decorable) ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                  .decorate(context, (Lazy[]) null, (Lazy) null)
                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
                  .decorate(context, (Lazy[]) null, (Lazy) null)
                  .synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
                  new StringCatter(new StringCatter("> {\n"),
                  new StringCatter((StringCatter) context.localDecorated(Init.silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)
                  .synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_contextMemberDeclTrans__ON__silver_compiler_definition_env_Contexts),
                  new StringCatter(new StringCatter("\n\n\t\tpublic Factory("),
                  new StringCatter((StringCatter) context.localDecorated(Init.silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)
                  .synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_contextParamTrans__ON__silver_compiler_definition_env_Contexts),
                  new StringCatter(new StringCatter(") {\n"),
                  new StringCatter((StringCatter) context.localDecorated(Init.silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)
                  .synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_contextInitTrans__ON__silver_compiler_definition_env_Contexts),
                  new StringCatter(new StringCatter("\n\t\t}\n\n\t\t@Override\n\t\tpublic final "),
                  new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null)
                  .attrAccessCopy((NType) ((Decorable) ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                  .decorate(context, (Lazy[]) null, (Lazy) null)
                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
                  .decorate(context, (Lazy[]) null, (Lazy) null)
                  .synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
                  new StringCatter(new StringCatter(" invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {\n\t\t\treturn "),
                  new StringCatter((StringCatter) context.localAsIs(Init.silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_6_8_className__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl),
                  new StringCatter(new StringCatter(".invoke("),
                  new StringCatter(Pimplode.invoke(new OriginContext(context.getNode(), null),
                  new StringCatter(", "), new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // Builds the argument list of the emitted Factory.invoke: the one-element list
                  // originCtx is appended to the context references followed by the unpacked
                  // children, and the result is joined with ", ". With one context and two inputs
                  // this gives four entries, in the order originCtx, context reference, first
                  // input, second input. With no contexts and no inputs it is just originCtx.
                  return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
                          .getMember_append()))
                          .invoke(new OriginContext(context.getNode(), null),
                          new Object[]{new ConsCell(new StringCatter("originCtx"), ConsCell.nil),
                          new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
                              .getMember_append()))
                              .invoke(new OriginContext(context.getNode(), null),
                              new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return new Isilver_core_Functor_List().getMember_map()
                                  .invoke(new OriginContext(context.getNode(), null),
                                  new Object[]{new NodeFactory<StringCatter>() {
                            @Override
                            public final StringCatter invoke(OriginContext originCtx,
                                    Object[] args, Object[] namedArgs) {
                              // Uses the same decoration and contextRefElem as the getFactory
                              // lambda, so both places render each context under the same bound
                              // variables.
                              return (StringCatter) ((Decorable) Util.demandIndex(args,
                                      0))
                                      .decorate(context,
                                      Util.populateInh(NContext.num_inh_attrs,
                                      new int[]{silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context},
                                      new Lazy[]{new Lazy() {
                                @Override
                                public final Object eval(DecoratedNode context) {
                                  OriginContext originCtx = context.originCtx;
                                  return ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                                          .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
                                }

                                public final NLocation getSourceLocation() {
                                  return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"),
                                          Integer.valueOf(51), Integer.valueOf(63),
                                          Integer.valueOf(51), Integer.valueOf(103),
                                          Integer.valueOf(2145), Integer.valueOf(2185));
                                }
                              }}), (Lazy) null)
                                      .synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context);
                            }

                            @Override
                            public final TypeRep getType() {
                              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
                                      new String[0]),
                                      new BaseTypeRep("silver:compiler:definition:type:Context")),
                                      new BaseTypeRep("String"));
                            }

                            @Override
                            public final String toString() {
                              return "lambda at silver:compiler:modification:concisefunctions:java:ConciseFunctions.sv:51:30";
                            }
                          }, new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                                      .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
                            }
                          })}, null);
                        }
                      }), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // unpackChildren, counting from 0 over the signature's input elements,
                          // supplies the entries that follow the context references.
                          return PunpackChildren.invoke(new OriginContext(context.getNode(), null),
                                  0, new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                                      .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                            }
                          }));
                        }
                      })}, null);
                    }
                  })}, null);
                }
              })), new StringCatter(new StringCatter(");\n\t\t}\n\t\t\n\t\t@Override\n\t\tpublic final common.AppTypeRep getType() {\n"),
                  new StringCatter(PmakeTyVarDecls.invoke(new OriginContext(context.getNode(), null),
                  Integer.valueOf(3), new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The type-variable declarations in getType come from the free variables of the
                  // signature's whole typerep. The type is decorated first so that freeVariables
                  // can be read from it.
                  return ((Decorable) new OriginContext(context.getNode(), null)
                          .attrAccessCopy((NType) ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                          .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature)))
                          .decorate(context, (Lazy[]) null, (Lazy) null)
                          .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
                }
              })), new StringCatter(new StringCatter("\n\t\t\treturn "),
                  new StringCatter(PtransFreshTypeRep.invoke(new OriginContext(context.getNode(), null),
                  new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The return line of getType passes the same typerep, not decorated, to
                  // transFreshTypeRep, so the declarations and the returned type describe one
                  // type.
                  return new OriginContext(context.getNode(), null)
                          .attrAccessCopy((NType) ((NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl))
                          .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature));
                }
              })), new StringCatter(new StringCatter(";\n\t\t}\n\t\t\n\t\t@Override\n\t\tpublic final String toString() {\n\t\t\treturn \""),
                  new StringCatter((StringCatter) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl),
                  new StringCatter("\";\n\t\t}\n\t};\n\n}\n")))))))))))))))))))))))))))))))))))))))));
        }
      })), ConsCell.nil);
    }

    // Spans the whole genFiles base equation in the grammar source.
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"),
              Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(68), Integer.valueOf(6),
              Integer.valueOf(532), Integer.valueOf(2536));
    }
  });
  // A parameter reference translates to a demand of its lazy form, typed by the Java type of the
  // expression's finalType. For a parameter whose lazyTranslation is c_x, this yields
  // common.Util.<T>demand(c_x), where T is transType of finalType.
  PshortFunParamReference.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    @Override
    public final Object eval(DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new StringCatter(new StringCatter("common.Util.<"),
              new StringCatter((StringCatter) ((Decorable) new OriginContext(context.getNode(), null)
              .attrAccessCopy((NType) context.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)))
              .decorate(context, (Lazy[]) null, (Lazy) null)
              .synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type),
              new StringCatter(new StringCatter(">demand("),
              new StringCatter((StringCatter) context.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr),
              new StringCatter(")")))));
    }

    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"),
              Integer.valueOf(74), Integer.valueOf(2), Integer.valueOf(74), Integer.valueOf(94),
              Integer.valueOf(2609), Integer.valueOf(2701));
    }
  };
  // lazyTranslation is c_ put before the fullName that the QName in child 0 looks up, so a
  // parameter with full name x becomes c_x. translation wraps exactly this text.
  PshortFunParamReference.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    @Override
    public final Object eval(DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append()
              .invoke(new OriginContext(context.getNode(), null),
              new Object[]{new StringCatter("c_"), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The Thunk delays the name lookup until append needs its second operand. The lookup
          // result is copied out with attrAccessCopy before fullName is read from it.
          return ((NQNameLookup) new OriginContext(context.getNode(), null)
                  .attrAccessCopy((NQNameLookup) context.childDecorated(0)
                  .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))
                  .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
        }
      })}, null);
    }

    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"),
              Integer.valueOf(75), Integer.valueOf(2), Integer.valueOf(75), Integer.valueOf(55),
              Integer.valueOf(2704), Integer.valueOf(2757));
    }
  };
  // The same create-if-missing step as for genFiles: an existing CAinitTransDecSites collection in
  // the slot is kept, and only the base value is set.
  if (PshortFunParamReference.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_definition_core_Expr]
          == null) {
    ((Object[]) PshortFunParamReference.synthesizedAttributes)[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_definition_core_Expr] = new CAinitTransDecSites(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_definition_core_Expr);
  }
  ((CollectionAttribute) PshortFunParamReference.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_initTransDecSites__ON__silver_compiler_definition_core_Expr])
          .setBase(new Lazy() {
    @Override
    public final Object eval(DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // A parameter reference adds no declaration-site text of its own, so its base is the empty
      // string, and any text in the collection comes only from other contributions.
      return new StringCatter("");
    }

    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/java/ConciseFunctions.sv"),
              Integer.valueOf(76), Integer.valueOf(2), Integer.valueOf(76), Integer.valueOf(30),
              Integer.valueOf(2760), Integer.valueOf(2788));
    }
  });

}

// Slot indices of this grammar's locals on shortFunctionDcl
public static final int silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_6_8_className__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = silver.compiler.modification.concisefunctions.Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
/**
 * Each declaration post-increments the shared counter in the concisefunctions Init class, so the
 * three locals get consecutive slots in declaration order. The values are fixed when this class
 * initializes, which happens before any of its static methods index the PshortFunctionDcl arrays
 * with them.
 */
public static final int silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_7_8_commaIfArgs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = silver.compiler.modification.concisefunctions.Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
public static final int silver_compiler_modification_concisefunctions_java_ConciseFunctions_sv_9_8_contexts__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl = silver.compiler.modification.concisefunctions.Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl++;
static final DecoratedNode context = TopNode.singleton;

}
