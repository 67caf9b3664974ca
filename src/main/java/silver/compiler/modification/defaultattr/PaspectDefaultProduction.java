/*
 * Builds the tree node for an aspect default production declaration, which has five children:
 * three keyword tokens, a signature `ns` and a production `body`. The static tables hold lazily
 * evaluated attribute equations, and `initProductionAttributeDefinitions` fills them in. The
 * node's outer environment, extended with `sigDefs`, is handed to `ns`; the definitions of `ns`,
 * layered over that environment, become the environment of `body`. Errors, unparse text and Java
 * translation flow back up from both children. Children are stored as possibly unevaluated values
 * and forced on first access. `Factory` and `Prodleton` build instances from positional child
 * arrays or from reified ASTs.
 */
package silver.compiler.modification.defaultattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NProductionBody;
import silver.compiler.definition.core.TAspect_kwd;
import silver.compiler.definition.core.TProduction_kwd;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PemptySubst;
import silver.compiler.definition.type.syntax.PaddNewLexicalTyVars;
import silver.compiler.translation.java.core.CAinitProd;
import silver.compiler.translation.java.core.CAsetupInh;
import silver.compiler.translation.java.core.CAvalueWeaving;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * A non-forwarding `AGDcl` production. Every per-production behaviour comes from the static tables
 * below, which are shared by all instances and looked up through the overridden getters.
 */
public final class PaspectDefaultProduction extends NAGDcl {
  /**
   * Child slot indices. They must match the constructor's parameter order, `childNames`, and the
   * `switch` statements in `getNameOfChild`, `getChild` and `getChildLazy`.
   */
  public static final int i__G_4 = 0;
  public static final int i__G_3 = 1;
  public static final int i__G_2 = 2;
  public static final int i_ns = 3;
  public static final int i_body = 4;
  public static final String[] childNames = {"_G_4", "_G_3", "_G_2", "ns", "body"};
  /**
   * Entries are null for the three keyword children at indices 0 to 2, which are tokens and are
   * never decorated. Only `ns` and `body` carry a nonterminal name.
   */
  public static final String[] childTypes = {null, null, null, "silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:core:ProductionBody"};
  /**
   * The number of locals comes from the grammar's `Init` class. It sizes every per-local array
   * below, so all of them share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute indices from the `Init` classes. A slot that no equation
   * fills stays null, and `getSynthesized` returns that null as is.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, but the static block allocates only rows 3 (`ns`) and 4 (`body`). Rows for
   * the keyword tokens stay null, and `isChildDecorable` reports those tokens as not decorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Present for the shared interface, though `hasForward` returns false, so these equations have
   * no forward tree to apply to.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // Sizes each row by the inherited-attribute count of that child's nonterminal. This runs at
    // class initialisation, so the rows exist before `initProductionAttributeDefinitions` stores
    // equations into them.
    childInheritedAttributes[3] = new Lazy[NAspectDefaultProductionSignature.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NProductionBody.num_inh_attrs];
  }
  
  /**
   * Installs every equation of this production into the static tables. It must run before any
   * instance is decorated, or attribute lookups find null slots. For a collection attribute it
   * creates the collection object only if the slot is still empty, then sets the base value, so
   * any object already in the slot is reused rather than replaced.
   */
  static void initProductionAttributeDefinitions() {
    {
      // The unparse text is "aspect default production\n", then the unparse of `ns`, then "\n",
      // then the unparse of `body`. If `ns` unparses to "S" and `body` to "B", the result is
      // "aspect default production\nS\nB". The nested thunks delay each right-hand part until the
      // append needs it.
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext undecCtx = new OriginContext(context.getNode(), null);
          return new Isilver_core_Semigroup_String().
            getMember_append().
            invoke(undecCtx, new Object[]{
              new StringCatter("aspect default production\n"),
              new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                return new Isilver_core_Semigroup_String().
                  getMember_append().
                  invoke(undecCtx, new Object[]{context.childDecoratedSynthesizedLazy(i_ns, silver.compiler.modification.defaultattr.Init.silver_langutil_unparse__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature),
                    new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                      return new Isilver_core_Semigroup_String().
                        getMember_append().
                        invoke(undecCtx, new Object[]{new StringCatter("\n"),
                          context.childDecoratedSynthesizedLazy(i_body, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionBody)
                        }, null);
                    }})}, null);
              }})}, null);
        }
        // Reports where the equation is defined in the grammar source, for use in error traces.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 21, 2, 21, 84, 889, 971);
        }
      };
    }
    {
      // The base of the `defs` collection is the empty list, so this declaration adds no
      // definitions of its own. Only contributions attached elsewhere to the same collection can
      // add to it.
      if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null)
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] =
          new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
      ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).
        setBase(new Lazy() {
          public final Object eval(final DecoratedNode context) {
            return ConsCell.nil;
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 23, 2, 23, 17, 975, 990);
          }
        });
    }
    {
      // Passes the parent's `config` down to `ns` unchanged. The next equations copy `config` and
      // `grammarName` to `body` and `grammarName` to `ns` in the same way.
      childInheritedAttributes[i_ns][Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 25, 2, 25, 58, 994, 1050);
        }
      };
      childInheritedAttributes[i_body][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionBody] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 25, 2, 25, 58, 994, 1050);
        }
      };
      childInheritedAttributes[i_ns][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 25, 2, 25, 58, 994, 1050);
        }
      };
      childInheritedAttributes[i_body][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionBody] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 25, 2, 25, 58, 994, 1050);
        }
      };
      // `compiledGrammars` is copied to `body` only; `ns` receives no equation for it here.
      childInheritedAttributes[i_body][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionBody] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 25, 2, 25, 58, 994, 1050);
        }
      };
    }
    {
      // The errors base appends the error list of `ns` and the error list of `body` using the list
      // semigroup. With `ns` errors [e1] and `body` errors [e2, e3], the base is [e1, e2, e3], in
      // that order.
      if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] =
          new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
      ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).
        setBase(new Lazy() {
          public final Object eval(final DecoratedNode context) {
            OriginContext undecCtx = new OriginContext(context.getNode(), null);
            // `getMember_append` of the list semigroup is cast to `NodeFactory` so it can be
            // invoked on the two lazily computed child lists.
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).
              getMember_append())).
              invoke(undecCtx, new Object[]{context.childDecoratedSynthesizedLazy(i_ns, silver.compiler.modification.defaultattr.Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature),
                context.childDecoratedSynthesizedLazy(i_body, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionBody)}, null);
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 25, 2, 25, 58, 994, 1050);
          }
        });
    }
    {
      // Local `sigDefs`: definitions made by `PaddNewLexicalTyVars` from the grammar name and from
      // the lexical type variables of `ns` and their kinds. The environment given to `ns` is built
      // from `sigDefs`, so those two synthesized attributes of `ns` must not depend on that
      // environment, or evaluation would loop.
      PaspectDefaultProduction.localAttributes[Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_27_8_sigDefs__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext undecCtx = new OriginContext(context.getNode(), null);
          return PaddNewLexicalTyVars.invoke(undecCtx,
              context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
              context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature),
              context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 27, 2, 27, 111, 1056, 1165);
        }
      };
    }
    {
      // Gives `ns` an environment with `sigDefs` in a new scope over the parent's `env`. This
      // makes the signature's type variables visible while `ns` itself is analysed.
      childInheritedAttributes[i_ns][Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return new PnewScopeEnv(false,
            context.localAsIsLazy(Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_27_8_sigDefs__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction),
            context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 29, 2, 29, 41, 1169, 1208);
        }
      };
    }
    {
      // The environment of `body` puts the `defs` of `ns` in a new scope over the environment
      // already given to `ns`. The body therefore sees the signature's names, then the type
      // variables from `sigDefs`, then the outer environment. The thunk delays decorating `ns`
      // until the outer scope is actually consulted.
      childInheritedAttributes[i_body][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionBody] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return new PnewScopeEnv(false,
            context.childDecoratedSynthesizedLazy(i_ns, silver.compiler.modification.defaultattr.Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature),
            new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              return context.childDecorated(i_ns).inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
            }}));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 31, 2, 31, 42, 1212, 1252);
        }
      };
    }
    {
      // The frame of `body` is a default-aspect context built from the named signature of `ns`,
      // the local `myFlowGraph` (whose equation is not set in this method) and the grammar name.
      childInheritedAttributes[i_body][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionBody] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return new PdefaultAspectContext(false,
            context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature),
            context.localAsIsLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_myFlowGraph__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction),
            context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 32, 2, 32, 99, 1255, 1352);
        }
      };
    }
    {
      // The body's type checking starts from an empty substitution, so it inherits no type
      // bindings from outside.
      childInheritedAttributes[i_body][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionBody] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return PemptySubst.invoke(new OriginContext(context.getNode(), null));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 34, 2, 34, 32, 1356, 1386);
        }
      };
    }
    {
      // The `setupInh` base is whatever `body` synthesizes, passed up unchanged.
      if (synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] == null)
        synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] =
          new CAsetupInh(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl);
      ((CollectionAttribute)synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl]).
        setBase(new Lazy() {
          public final Object eval(final DecoratedNode context) {
            return context.childDecorated(i_body).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionBody);
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 36, 2, 36, 32, 1390, 1420);
          }
        });
    }
    {
      // The `initProd` base is "\t\t//ASPECT DEFAULT PRODUCTION for ", then the type name of the
      // signature's output, then "\n", then the translation of `body`.
      if (synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] == null)
        synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] =
          new CAinitProd(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl);
      ((CollectionAttribute)synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl]).
        setBase(new Lazy() {
          public final Object eval(final DecoratedNode context) {
            OriginContext undecCtx = new OriginContext(context.getNode(), null);
            return new Isilver_core_Semigroup_String().
              getMember_append().
              invoke(undecCtx, new Object[]{
                new StringCatter("\t\t//ASPECT DEFAULT PRODUCTION for "),
                new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                  return new Isilver_core_Semigroup_String().
                    getMember_append().
                    invoke(undecCtx, new Object[]{
                      new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                        // The type name is reached in steps. Take the `namedSignature` of `ns` and
                        // decorate its `outputElement`. Read that element's `typerep`, copy it
                        // through `attrAccessCopy`, and decorate the copy to read `typeName`. Each
                        // decoration is done with no inherited attributes.
                        return ((Decorable)new OriginContext(context.getNode(), null).
                          attrAccessCopy((NType)((Decorable)((NNamedSignature)context.childDecorated(i_ns).synthesized(Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature)).
                            synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).
                            decorate(context, (Lazy[])null, (Lazy)null).
                          synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).
                          decorate(context, (Lazy[])null, (Lazy)null).
                          synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                      }}),
                      new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                        return new Isilver_core_Semigroup_String().
                          getMember_append().
                          invoke(undecCtx, new Object[]{new StringCatter("\n"),
                            context.childDecoratedSynthesizedLazy(i_body, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionBody)
                          }, null);
                      }})}, null);
                }})}, null);
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 37, 2, 37, 137, 1452, 1587);
          }
        });
    }
    {
      // The `valueWeaving` base is the `body`'s `valueWeaving`, passed up unchanged.
      if (synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] == null)
        synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] =
          new CAvalueWeaving(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl);
      ((CollectionAttribute)synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl]).
        setBase(new Lazy() {
          public final Object eval(final DecoratedNode context) {
            return context.childDecorated(i_body).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionBody);
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 38, 2, 38, 40, 1590, 1628);
          }
        });
    }
  }
  
  /**
   * The main constructor. Each child may be a finished value or a thunk; it is stored as given and
   * forced only when a getter reads it.
   */
  public PaspectDefaultProduction(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _child_aspectKwd, final Object _child_defaultKwd, final Object _child_productionKwd, final Object _child_ns, final Object _child_body) {
    super(origin, isUniqueInvocation);
    child_aspectKwd = _child_aspectKwd;
    child_defaultKwd = _child_defaultKwd;
    child_productionKwd = _child_productionKwd;
    child_ns = _child_ns;
    child_body = _child_body;
  }
  
  /**
   * Convenience form with `isUniqueInvocation` set to false.
   */
  public PaspectDefaultProduction(final NOriginInfo origin, final Object _child_aspectKwd, final Object _child_defaultKwd, final Object _child_productionKwd, final Object _child_ns, final Object _child_body) {
    this(origin, false, _child_aspectKwd, _child_defaultKwd, _child_productionKwd, _child_ns, _child_body);
  }
  
  /**
   * Convenience form with a null origin.
   */
  public PaspectDefaultProduction(final boolean isUniqueInvocation, final Object _child_aspectKwd, final Object _child_defaultKwd, final Object _child_productionKwd, final Object _child_ns, final Object _child_body) {
    this(null, isUniqueInvocation, _child_aspectKwd, _child_defaultKwd, _child_productionKwd, _child_ns, _child_body);
  }
  
  /**
   * Null origin and not unique.
   */
  public PaspectDefaultProduction(final Object _child_aspectKwd, final Object _child_defaultKwd, final Object _child_productionKwd, final Object _child_ns, final Object _child_body) {
    this(null, _child_aspectKwd, _child_defaultKwd, _child_productionKwd, _child_ns, _child_body);
  }
  
  /**
   * Holds the child either unevaluated or already forced. Each getter below forces it with
   * `Util.demand` and writes the result back, so later reads skip the evaluation. The same pattern
   * applies to every child field.
   */
  private Object child_aspectKwd;
  public final TAspect_kwd getChild__G_4() {
    TAspect_kwd undecorated = (TAspect_kwd)Util.demand(child_aspectKwd);
    child_aspectKwd = undecorated;
    return undecorated;
  }
  
  private Object child_defaultKwd;
  public final TDefault_kwd getChild__G_3() {
    TDefault_kwd undecorated = (TDefault_kwd)Util.demand(child_defaultKwd);
    child_defaultKwd = undecorated;
    return undecorated;
  }
  
  private Object child_productionKwd;
  public final TProduction_kwd getChild__G_2() {
    TProduction_kwd undecorated = (TProduction_kwd)Util.demand(child_productionKwd);
    child_productionKwd = undecorated;
    return undecorated;
  }
  
  private Object child_ns;
  public final NAspectDefaultProductionSignature getChild_ns() {
    NAspectDefaultProductionSignature undecorated = (NAspectDefaultProductionSignature)Util.demand(child_ns);
    child_ns = undecorated;
    return undecorated;
  }
  
  private Object child_body;
  public final NProductionBody getChild_body() {
    NProductionBody undecorated = (NProductionBody)Util.demand(child_body);
    child_body = undecorated;
    return undecorated;
  }
  
  /**
   * There are no annotations, so a null array returns this instance, and only an empty array is
   * accepted. The copy keeps the origin and the stored children but is built with
   * `isUniqueInvocation` false.
   */
  public final PaspectDefaultProduction updateAnnos(Object[] annos) {
    assert !isUnique;
    if(annos == null) return this;
    assert(annos.length == 0);
    return new PaspectDefaultProduction(origin, child_aspectKwd, child_defaultKwd, child_productionKwd, child_ns, child_body);
  }
  
  /**
   * Returns null for any index outside 0 to 4.
   */
  public String getNameOfChild(int index) {
    switch(index) {
      case i__G_4: return "_G_4";
      case i__G_3: return "_G_3";
      case i__G_2: return "_G_2";
      case i_ns: return "ns";
      case i_body: return "body";
      default: return null;
    }
  }
  
  /**
   * Only `ns` and `body` are decorated; the keyword tokens and any unknown index report false.
   */
  public boolean isChildDecorable(int index) {
    switch(index) {
      case i__G_4: return false;
      case i__G_3: return false;
      case i__G_2: return false;
      case i_ns: return true;
      case i_body: return true;
      default: return false;
    }
  }
  
  /**
   * Forces the child through its getter. `getChildLazy` below returns the stored field without
   * forcing it.
   */
  public Object getChild(int index) {
    switch(index) {
      case i__G_4: return getChild__G_4();
      case i__G_3: return getChild__G_3();
      case i__G_2: return getChild__G_2();
      case i_ns: return getChild_ns();
      case i_body: return getChild_body();
      default: return null;
    }
  }
  
  public Object getChildLazy(int index) {
    switch(index) {
      case i__G_4: return child_aspectKwd;
      case i__G_3: return child_defaultKwd;
      case i__G_2: return child_productionKwd;
      case i_ns: return child_ns;
      case i_body: return child_body;
      default: return null;
    }
  }
  
  /**
   * There is no decoration site for any child: every index returns null.
   */
  public Lazy getChildDecSite(int index) {
    switch(index) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 5;
  }
  
  public Lazy getSynthesized(int key) { return synthesizedAttributes[key]; }
  
  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  
  public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
  
  /**
   * Rebuilds this node with the undecorated forms of `ns` and `body` that `context` provides. The
   * keyword children are reused as stored.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PaspectDefaultProduction(origin, child_aspectKwd, child_defaultKwd, child_productionKwd, context.childUndecoratedLazy(i_ns), context.childUndecoratedLazy(i_body));
  }
  
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Reaching this means the runtime treated the node as forwarding even though `hasForward` is
   * false, so it fails at once.
   */
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:defaultattr:aspectDefaultProduction erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  public boolean getLocalIsForward(int key) { return localIsForward[key]; }
  
  public boolean isLocalDecorable(int key) { return localDecorable[key]; }
  
  public Lazy getLocal(int key) { return localAttributes[key]; }
  
  public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }
  
  public String getName() {
    return "silver:compiler:modification:defaultattr:aspectDefaultProduction";
  }
  
  /**
   * Makes a copy whose origin records this node, plus `redex` when it is non-null, together with
   * `notes`. The `ns` and `body` children are forced and duplicated recursively without a redex.
   * The keyword children are shared rather than copied.
   */
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return (NAGDcl)new PaspectDefaultProduction(oi, isUnique, child_aspectKwd, child_defaultKwd, child_productionKwd, ((NAspectDefaultProductionSignature)getChild_ns()).duplicate(null, notes), ((NProductionBody)getChild_body()).duplicate(null, notes));
  }
  
  /**
   * A shallow copy with new origin info. Children are passed through without being forced.
   */
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PaspectDefaultProduction(oi, isUnique, child_aspectKwd, child_defaultKwd, child_productionKwd, child_ns, child_body);
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  
  /**
   * Builds nodes from a positional child array: slots 0 to 4 map to the five constructor children,
   * and `annotations` is ignored. The origin is derived from the calling `OriginContext`.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final OriginContext origin, final Object[] children, final Object[] annotations) {
      return new PaspectDefaultProduction(origin.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
    }
    public final AppTypeRep getType() {
      // A curried function type that takes five arguments: the three keyword types, then the
      // signature type, then the body type. It yields `AGDcl`. The outermost application supplies
      // the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Aspect_kwd")), new BaseTypeRep("silver:compiler:modification:defaultattr:Default_kwd")), new BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new BaseTypeRep("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature")), new BaseTypeRep("silver:compiler:definition:core:ProductionBody")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() { return "silver:compiler:modification:defaultattr:aspectDefaultProduction"; }
  }
  public static final NodeFactory<NAGDcl> factory = new Factory();
  /**
   * The single runtime type description shared by all instances, returned by `getProdleton`.
   */
  public static final RTTIManager.Prodleton<PaspectDefaultProduction> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PaspectDefaultProduction> getProdleton() { return prodleton; }
  public static final class Prodleton extends RTTIManager.Prodleton<PaspectDefaultProduction> {
    /**
     * Rebuilds a node from AST values. It first checks that `resultType` unifies with `AGDcl`,
     * that there are exactly 5 child ASTs, and that no annotation names are given. For example, 4
     * child ASTs fail with "expected 5 child(ren), but got 4."
     */
    public final PaspectDefaultProduction reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        assert annotationNames.length == annotationASTs.length;
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
        if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:defaultattr:aspectDefaultProduction AST.");
        if (childASTs.length != 5) throw new SilverError("Production silver:compiler:modification:defaultattr:aspectDefaultProduction expected 5 child(ren), but got " + childASTs.length + ".");
        final String[] expectedAnnotationNames = new String[] {};
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:modification:defaultattr:aspectDefaultProduction expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        // Each child is reified against its declared type in positional order. A failure is
        // rethrown with the production name, the child name, the child count 5 and the child's
        // index, so a bad `ns` reports "ns" at index 3.
        final Object cAspectKwd;
        try {
            cAspectKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Aspect_kwd"), childASTs[0]);
        } catch (SilverException silverEx) {
            throw new ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProduction", "_G_4", 5, 0, silverEx);
        }
        final Object cDefaultKwd;
        try {
            cDefaultKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:defaultattr:Default_kwd"), childASTs[1]);
        } catch (SilverException silverEx) {
            throw new ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProduction", "_G_3", 5, 1, silverEx);
        }
        final Object cProductionKwd;
        try {
            cProductionKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[2]);
        } catch (SilverException silverEx) {
            throw new ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProduction", "_G_2", 5, 2, silverEx);
        }
        final Object cNs;
        try {
            cNs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature"), childASTs[3]);
        } catch (SilverException silverEx) {
            throw new ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProduction", "ns", 5, 3, silverEx);
        }
        final Object cBody;
        try {
            cBody = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionBody"), childASTs[4]);
        } catch (SilverException silverEx) {
            throw new ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProduction", "body", 5, 4, silverEx);
        }
        // The origin records the source AST and the rules, marked as coming from reification.
        return new PaspectDefaultProduction(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cAspectKwd, cDefaultKwd, cProductionKwd, cNs, cBody);
    }
    /**
     * Copies the first five entries of `children` in order and builds the node with a null origin.
     * `annotations` is ignored, and `children` must hold at least five entries.
     */
    public final PaspectDefaultProduction constructDirect(final Object[] children, final Object[] annotations) {
      final Object rChildren[] = new Object[5];
      int offsettingCounter = 0;
      rChildren[0+offsettingCounter] = children[0+offsettingCounter];
      rChildren[1+offsettingCounter] = children[1+offsettingCounter];
      rChildren[2+offsettingCounter] = children[2+offsettingCounter];
      rChildren[3+offsettingCounter] = children[3+offsettingCounter];
      rChildren[4+offsettingCounter] = children[4+offsettingCounter];
      offsettingCounter += 5;
      offsettingCounter = 0;
      return new PaspectDefaultProduction(rChildren[offsettingCounter + 0], rChildren[offsettingCounter + 1], rChildren[offsettingCounter + 2], rChildren[offsettingCounter + 3], rChildren[offsettingCounter + 4]);
    }
    public final String getName() {
      return "silver:compiler:modification:defaultattr:aspectDefaultProduction";
    }
    public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    /**
     * The production's type in readable form: the result nonterminal, then `::=`, then the five
     * child types in slot order.
     */
    public final String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Aspect_kwd silver:compiler:modification:defaultattr:Default_kwd silver:compiler:definition:core:Production_kwd silver:compiler:modification:defaultattr:AspectDefaultProductionSignature silver:compiler:definition:core:ProductionBody)";
    }
    public final int getChildCount() {
      return 5;
    }
    public final int getAnnoCount() {
      return 0;
    }
    /**
     * Returns the `occurs_inh` table visible to this class. It is not declared in this file.
     */
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    public final String[] getChildNames() {
      return childNames;
    }
    public final String[] getChildTypes() {
      return childTypes;
    }
    /**
     * Exposes the same static table that `initProductionAttributeDefinitions` fills, so reified
     * nodes are decorated with the same child equations.
     */
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
}
