/*
 * Defines a production statement that, on forwarding, rewrites itself into an equation for the
 * synPartial attribute on the enclosing production's output. The generated case expression
 * inspects the output's inh attribute and builds a Bool. Each child is checked either with
 * silver:core:eq against a renamed match variable or by accessing the syn attribute on it,
 * depending on whether syn occurs on that child's type. Everything the rewrite reads comes from
 * the three children, the frame's signature (output name, full name, input elements) and the env
 * inherited attribute. Instances come from the public constructors, the Prodleton (reflection,
 * direct construction) and the Factory, and the only synthesized equation set here is unparse.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.Pand;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PfalseConst;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TAnd_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NNamedSignatureElement;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.type.NType;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.NPatternList;
import silver.compiler.extension.patternmatching.PcaseExpr_c;
import silver.compiler.extension.patternmatching.PmRuleList_cons;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.extension.patternmatching.TCase_kwd;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.Pnull;

/**
 * Children are, in order, the inh attribute name (String), the synPartial attribute as a Decorated
 * QName, and the syn attribute name (String), plus a single location annotation. Index constants
 * below match the switch cases in getChild and getChildLazy.
 */
public final class PpropagateUnificationSynPartial extends NProductionStmt {
  /**
   * Position of the inh name child; used with childAsIsLazy(0) when the case scrutinee's attribute
   * name is built.
   */
  public static final int i_inh = 0;
  /**
   * Position of the decorated QName child; evalForward undecorates it with new for the left-hand
   * side, and unparse reads its unparse attribute.
   */
  public static final int i_synPartial = 1;
  /**
   * Position of the syn name child; it is both looked up with getOccursDcl and turned into a
   * qualified name for the attribute access on each child.
   */
  public static final int i_syn = 2;
  /**
   * One entry per child, all null here; the Prodleton hands this array out through getChildTypes.
   */
  public static final String[] childTypes = {null, null, null};
  /**
   * Forwards to a definition of the partial attribute on the output: a case on the output's inh value
   * that is true when it was built by this production and every child matches (via eq, or via the
   * syn attribute where it occurs), and false otherwise.
   */
  public Node evalForward(final DecoratedNode context) {
    // Every piece of the forward tree is wrapped in a Thunk, so no signature lookup, name
    // construction or occurs check runs until the corresponding part of the tree is demanded. The
    // attribute definition is assembled as LHS, ".", attribute, "=", case expression, ";".
    return new PattributeDef(new Thunk(new Thunk.Evaluable() { public final Object eval() {
      // The left-hand side names the production output, so the equation defines synPartial on that
      // output rather than on a child.
      return new PconcreteDefLHS(new Thunk(new Thunk.Evaluable() { public final Object eval() {
        return new PqNameId(new Thunk(new Thunk.Evaluable() { public final Object eval() {
          return PmakeName.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() {
            // Reaches the output's name through three decorations in a row: the frame inherited by
            // this statement, its signature, and the signature's output element. Each step
            // decorates with this statement's context, so all three see the same inherited
            // environment.
            return (StringCatter)((NNamedSignatureElement)((NNamedSignature)((NBlockContext)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
          }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
            return new Ploc(new StringCatter("Unification.sv"), 78, 6, 78, 58, 3057, 3109);
          }}));
        }}));
      }}));
    }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
      return new TDot_t(new StringCatter("."), new Ploc(new StringCatter("Unification.sv"), 78, 58, 78, 59, 3109, 3110));
    }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
      // The attribute on the LHS is synPartial with its decoration removed by new, because
      // PqNameAttrOccur expects a plain QName tree while the child is stored decorated.
      return new PqNameAttrOccur(new Thunk(new Thunk.Evaluable() { public final Object eval() {
        // childAsIsLazy(1) passes the child unevaluated, so the decorated QName is only demanded
        // if this attribute reference is itself demanded.
        return (NQName)Pnew.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(1));
      }}));
    }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
      return new TEqual_t(new StringCatter("="), new Ploc(new StringCatter("Unification.sv"), 78, 83, 78, 84, 3134, 3135));
    }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
      // The right-hand side is a case with exactly two rules: a production pattern for the
      // enclosing production, followed by a wildcard that yields false.
      return new PcaseExpr_c(new Thunk(new Thunk.Evaluable() { public final Object eval() {
        return new TCase_kwd(new StringCatter("case"), new Ploc(new StringCatter("Unification.sv"), 79, 8, 79, 12, 3144, 3148));
      }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
        return new PexprsSingle(new Thunk(new Thunk.Evaluable() { public final Object eval() {
          // The scrutinee is output.inh; the same output-name lookup as on the LHS is repeated
          // here rather than shared.
          return new Paccess(new Thunk(new Thunk.Evaluable() { public final Object eval() {
            return new PbaseExpr(new Thunk(new Thunk.Evaluable() { public final Object eval() {
              return new PqNameId(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                return PmakeName.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  return (StringCatter)((NNamedSignatureElement)((NNamedSignature)((NBlockContext)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  return new Ploc(new StringCatter("Unification.sv"), 79, 13, 79, 65, 3149, 3201);
                }}));
              }}));
            }}));
          }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
            return new TDot_t(new StringCatter("."), new Ploc(new StringCatter("Unification.sv"), 79, 65, 79, 66, 3201, 3202));
          }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
            return new PqNameAttrOccur(new Thunk(new Thunk.Evaluable() { public final Object eval() {
              return new PqNameId(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                // The inh name is turned into a simple name with makeName, unlike syn later, which
                // goes through makeQName; inh is therefore used as an unqualified attribute name.
                return PmakeName.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  return new Ploc(new StringCatter("Unification.sv"), 79, 66, 79, 76, 3202, 3212);
                }}));
              }}));
            }}));
          }}));
        }}));
      }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
        return new TOf_kwd(new StringCatter("of"), new Ploc(new StringCatter("Unification.sv"), 79, 77, 79, 79, 3213, 3215));
      }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
        // The optional leading bar is emitted so the rendered case matches the layout of the
        // referenced source positions.
        return new TOpt_Vbar_t(new StringCatter("|"), new Ploc(new StringCatter("Unification.sv"), 80, 8, 80, 9, 3224, 3225));
      }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
        // PmRuleList_cons puts the production-pattern rule first, so it is tried before the
        // wildcard rule at the end of the list.
        return new PmRuleList_cons(new Thunk(new Thunk.Evaluable() { public final Object eval() {
          return new PmatchRule_c(new Thunk(new Thunk.Evaluable() { public final Object eval() {
            return new PpatternList_one(new Thunk(new Thunk.Evaluable() { public final Object eval() {
              // The pattern takes the shape fullName(p1, ..., pn), with one variable per input of
              // the enclosing production, in signature order.
              return new PprodAppPattern(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                // The production name is built from the signature's fullName and given this
                // statement's own location, taken from new(top).location, so errors point at the
                // propagate statement.
                return PqName.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  return ((NProductionStmt)Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_core_location();
                }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  // fullName is read from the signature, not the output element, so the pattern
                  // names the production that owns this statement.
                  return (StringCatter)((NNamedSignature)((NBlockContext)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
                }}));
              }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                // Punctuation tokens that do not correspond to any single place in the source use
                // bogusLoc instead of a fixed position.
                return new TLParen_t(new StringCatter("("), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
              }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                // foldr turns the mapped list of variable patterns into a right-nested
                // PatternList: for inputs a and b this gives patternList_more(a2, ",",
                // patternList_more(b2, ",", patternList_nil)). With no inputs only the nil list
                // remains, so the pattern is fullName().
                return (NPatternList)Pfoldr.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  // invokePartial fixes argument 1 (the comma token) and invokeNamedPartial then
                  // fixes the location annotation, leaving a two-argument function for foldr.
                  return PpatternList_more.factory.invokePartial(new int[] {1}, new Object[] {new Thunk(new Thunk.Evaluable() { public final Object eval() {
                    return new TComma_t(new StringCatter(","), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
                  }})}).invokeNamedPartial(null, new int[] {0}, new Object[] {new Thunk(new Thunk.Evaluable() { public final Object eval() {
                    return ((NProductionStmt)Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_core_location();
                  }})});
                }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  // The seed of the fold; its location is again this statement's location.
                  return new PpatternList_nil(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                    return ((NProductionStmt)Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_core_location();
                  }}));
                }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  // Maps each input NamedSignatureElement to a variable pattern; the lambda reads
                  // only children[0] and ignores annotations.
                  return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(), null), new Object[] {new NodeFactory<NPattern>() { @Override
                  public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { final Object element = children[0];
                    return new PvarPattern(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                      // The variable name is the element name with "2" appended, so a child called
                      // e binds as e2. The unsuffixed name e is still the production's own child
                      // in the rule body, which lets the body compare e with e2.
                      return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() { public final Object eval() {
                      // The element is demanded through Util.demand before decoration, since map
                      // may pass it as a thunk.
                      return (StringCatter)((NNamedSignatureElement)Util.demand(element)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                      }}), new StringCatter("2")}, null);}}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                        return new Ploc(new StringCatter("Unification.sv"), 88, 66, 88, 94, 3580, 3608);
                      }}));
                    }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                      return new Ploc(new StringCatter("Unification.sv"), 88, 66, 88, 94, 3580, 3608);
                    }}));} @Override public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));} @Override public final String toString(){return "lambda at silver:compiler:extension:autoattr:Unification.sv:88:18";}}, new Thunk(new Thunk.Evaluable() { public final Object eval() {
                      // The mapped list is the signature's inputElements, so the patterns follow
                      // the same order and count as the enclosing production's children.
                      return (ConsCell)((NNamedSignature)((NBlockContext)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                    }})}, null);
                }}));
              }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                return new TRParen_t(new StringCatter(")"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
              }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                return ((NProductionStmt)Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_core_location();
              }}));
            }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
              // The pattern and the rule share one fixed span, covering the rule from its pattern
              // to the end of the body.
              return new Ploc(new StringCatter("Unification.sv"), 80, 10, 91, 37, 3226, 3723);
            }}));
          }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
            return new TArrow_kwd(new StringCatter("->"), new Ploc(new StringCatter("Unification.sv"), 91, 38, 91, 40, 3724, 3726));
          }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
            // The rule body is a conjunction folded from the right, seeded with true: for inputs a
            // and b it is check(a) && (check(b) && true). A production without inputs therefore
            // yields just true.
            return (NExpr)Pfoldr.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() {
              // As with the pattern fold, the && token and the location are bound in advance,
              // leaving Pand waiting for its left and right operands.
              return Pand.factory.invokePartial(new int[] {1}, new Object[] {new Thunk(new Thunk.Evaluable() { public final Object eval() {
                return new TAnd_t(new StringCatter("&&"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
              }})}).invokeNamedPartial(null, new int[] {0}, new Object[] {new Thunk(new Thunk.Evaluable() { public final Object eval() {
                return ((NProductionStmt)Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_core_location();
              }})});
            }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
              return new PtrueConst(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                return new TTrue_kwd(new StringCatter("true"), PbogusLoc.invoke(new OriginContext(context.undecorate(), null)));
              }}));
            }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
              // Builds one Bool expression per input element; which form is built is decided per
              // element when the lambda runs, not once for the whole list.
              return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(), null), new Object[] {new NodeFactory<NExpr>() { @Override
              public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { final Object element = children[0];
                // The choice rests on getOccursDcl for the syn name on the element's type name
                // under this statement's env. When that list is null (no occurrence found), the
                // element is compared with silver:core:eq(e, e2); otherwise the body uses e.syn.
                // For example, with a String child s and no occurrence of syn on String, the check
                // is eq(s, s2).
                return Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() { return PgetOccursDcl.invoke(originCtx, context.childAsIsLazy(2), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter)((NType)((NNamedSignatureElement)Util.demand(element)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);}}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));}})).booleanValue() ? new PapplicationExpr(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  // The function reference is spelled out as the qualified name silver:core:eq,
                  // token by token, so it is resolved independently of any local name eq in scope.
                  return new PbaseExpr(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                    return new PqNameCons(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                      return new PnameIdLower(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                        return new TIdLower_t(new StringCatter("silver"), new Ploc(new StringCatter("Unification.sv"), 99, 37, 99, 43, 4051, 4057));
                      }}));
                    }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                      return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Unification.sv"), 99, 43, 99, 44, 4057, 4058));
                    }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                      return new PqNameCons(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                        return new PnameIdLower(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                          return new TIdLower_t(new StringCatter("core"), new Ploc(new StringCatter("Unification.sv"), 99, 44, 99, 48, 4058, 4062));
                        }}));
                      }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                        return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Unification.sv"), 99, 48, 99, 49, 4062, 4063));
                      }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                        return new PqNameId(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                          return new PnameIdLower(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                            return new TIdLower_t(new StringCatter("eq"), new Ploc(new StringCatter("Unification.sv"), 99, 49, 99, 51, 4063, 4065));
                          }}));
                        }}));
                      }}));
                    }}));
                  }}));
                }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  return new TLParen_t(new StringCatter("("), new Ploc(new StringCatter("Unification.sv"), 99, 51, 99, 52, 4065, 4066));
                }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  // The argument list is built left to right with snoc, so the first argument is
                  // the element name and the second its "2" form.
                  return new PsnocAppExprs(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                    return new PoneAppExprs(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                      return new PpresentAppExpr(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                        return new PbaseExpr(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                          return new PqNameId(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                            return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() {
                            return (StringCatter)((NNamedSignatureElement)Util.demand(element)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                            }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                              return new Ploc(new StringCatter("Unification.sv"), 99, 52, 99, 73, 4066, 4087);
                            }}));
                          }}));
                        }}));
                      }}));
                    }}));
                  }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                    return new TComma_t(new StringCatter(","), new Ploc(new StringCatter("Unification.sv"), 99, 73, 99, 74, 4087, 4088));
                  }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                    return new PpresentAppExpr(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                      return new PbaseExpr(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                        return new PqNameId(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                          // This rebuilds the same name that the pattern variable bound, by
                          // appending "2" to the element name, so both sides of eq refer to the
                          // same child in its two positions.
                          return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() { public final Object eval() {
                          return (StringCatter)((NNamedSignatureElement)Util.demand(element)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                          }}), new StringCatter("2")}, null);}}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                            return new Ploc(new StringCatter("Unification.sv"), 99, 75, 99, 103, 4089, 4117);
                          }}));
                        }}));
                      }}));
                    }}));
                  }}));
                }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  return new TRParen_t(new StringCatter(")"), new Ploc(new StringCatter("Unification.sv"), 99, 103, 99, 104, 4117, 4118));
                }})) : new Paccess(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  // In the occurs case the element's own name is accessed with the syn attribute;
                  // the "2" binding is not mentioned in this branch.
                  return new PbaseExpr(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                    return new PqNameId(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                      return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() {
                      return (StringCatter)((NNamedSignatureElement)Util.demand(element)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                      }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                        return new Ploc(new StringCatter("Unification.sv"), 100, 37, 100, 58, 4158, 4179);
                      }}));
                    }}));
                  }}));
                }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  return new TDot_t(new StringCatter("."), new Ploc(new StringCatter("Unification.sv"), 100, 58, 100, 59, 4179, 4180));
                }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  return new PqNameAttrOccur(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                    // The syn name goes through makeQName with a fixed location; the resulting
                    // QName is then wrapped as an attribute occurrence.
                    return PmakeQName.invoke(originCtx, context.childAsIsLazy(2), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                      return new Ploc(new StringCatter("Unification.sv"), 100, 59, 100, 70, 4180, 4191);
                    }}));
                  }}));
                }}));
              } @Override public final TypeRep getType(){return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:definition:core:Expr"));} @Override public final String toString(){return "lambda at silver:compiler:extension:autoattr:Unification.sv:97:16";}}, new Thunk(new Thunk.Evaluable() { public final Object eval() {
                // Same inputElements lookup as in the pattern, so each body conjunct lines up with
                // one pattern variable.
                return (ConsCell)((NNamedSignature)((NBlockContext)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
              }})}, null);
            }}));
          }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
            // This span is wider than the pattern's because it runs to the end of the body
            // expression.
            return new Ploc(new StringCatter("Unification.sv"), 80, 10, 101, 52, 3226, 4247);
          }}));
        }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
          return new TVbar_kwd(new StringCatter("|"), new Ploc(new StringCatter("Unification.sv"), 102, 8, 102, 9, 4256, 4257));
        }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
          // Last rule in the list, so it only applies when the first pattern did not match.
          return new PmRuleList_one(new Thunk(new Thunk.Evaluable() { public final Object eval() {
            return new PmatchRule_c(new Thunk(new Thunk.Evaluable() { public final Object eval() {
              return new PpatternList_one(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                // The wildcard accepts any value of inh, including values built by other
                // productions.
                return new PwildcPattern(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  return new TUnderScore_t(new StringCatter("_"), new Ploc(new StringCatter("Unification.sv"), 102, 10, 102, 11, 4258, 4259));
                }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  return new Ploc(new StringCatter("Unification.sv"), 102, 10, 102, 11, 4258, 4259);
                }}));
              }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                return new Ploc(new StringCatter("Unification.sv"), 102, 10, 102, 11, 4258, 4259);
              }}));
            }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
              return new TArrow_kwd(new StringCatter("->"), new Ploc(new StringCatter("Unification.sv"), 102, 12, 102, 14, 4260, 4262));
            }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
              // Any value not built by this production makes synPartial false.
              return new PfalseConst(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                return new TFalse_kwd(new StringCatter("false"), new Ploc(new StringCatter("Unification.sv"), 102, 15, 102, 20, 4263, 4268));
              }}));
            }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
              return new Ploc(new StringCatter("Unification.sv"), 102, 10, 102, 20, 4258, 4268);
            }}));
          }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
            return new Ploc(new StringCatter("Unification.sv"), 102, 10, 102, 20, 4258, 4268);
          }}));
        }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
          // The rule list spans from the first rule to the end of the wildcard rule.
          return new Ploc(new StringCatter("Unification.sv"), 80, 10, 102, 20, 3226, 4268);
        }}));
      }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
        return new TEnd_kwd(new StringCatter("end"), new Ploc(new StringCatter("Unification.sv"), 103, 8, 103, 11, 4277, 4280));
      }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
        return new Ploc(new StringCatter("Unification.sv"), 79, 8, 103, 11, 3144, 4280);
      }}));
    }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
      // The statement ends with a semicolon, completing the attribute definition the forward
      // produces.
      return new TSemi_t(new StringCatter(";"), new Ploc(new StringCatter("Unification.sv"), 103, 11, 103, 12, 4280, 4281));
    }}));
  }
  /**
   * The local-attribute count comes from Init; every per-local array below is sized from it, so
   * they stay in step.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateUnificationSynPartial;
  /**
   * Names of local attributes, indexed like localAttributes; getNameOfLocalAttr reads from it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static tables like this one are shared by all instances of the production, not kept per node.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  /**
   * Indexed by the ProductionStmt synthesized-attribute numbers;
   * initProductionAttributeDefinitions fills the unparse slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One slot per child, three in total, matching the child count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Holds -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Stores the children as given, which may be thunks; they are demanded only when a getter is
   * called.
   */
  public PpropagateUnificationSynPartial(final NOriginInfo origin, final Object c_inh, final Object c_synPartial, final Object c_syn, final Object a_silver_core_location) {

    // The location annotation is passed to the superclass; the origin argument is not used in this
    // body.
    super(false, a_silver_core_location);
    this.child_inh = c_inh;
    this.child_synPartial = c_synPartial;
    this.child_syn = c_syn;

  }
  /**
   * Convenience form that supplies a null origin.
   */
  public PpropagateUnificationSynPartial(final Object c_inh, final Object c_synPartial, final Object c_syn, final Object a_silver_core_location) {
    this(null, c_inh, c_synPartial, c_syn, a_silver_core_location);
  }

  /**
   * Holds either an unevaluated thunk or, after the first getChild_inh call, the demanded String.
   */
  private Object child_inh;
  public final StringCatter getChild_inh() {
    // Demanding writes the result back to the field, so later calls reuse it and getChildLazy then
    // returns the value instead of the thunk.
    return (StringCatter)(this.child_inh = Util.demand(this.child_inh));
  }
  private Object child_synPartial;
  public final DecoratedNode getChild_synPartial() {
    // The cast assumes the synPartial child evaluates to a DecoratedNode, matching the Decorated
    // QName type that getType checks.
    return (DecoratedNode)(this.child_synPartial = Util.demand(this.child_synPartial));
  }
  private Object child_syn;
  public final StringCatter getChild_syn() {
    // Same demand-and-store pattern as the inh getter.
    return (StringCatter)(this.child_syn = Util.demand(this.child_syn));
  }

/**
 * Forces the child at the index; indices outside 0 to 2 give null rather than an exception.
 */
@Override
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return this.getChild_inh();
    case 1:
      return this.getChild_synPartial();
    case 2:
      return this.getChild_syn();
    default:
      return null;
    }
  }

/**
 * Returns the stored field as is, without demanding it, so this may be a thunk or an
 * already-forced value.
 */
@Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.child_inh;
    case 1:
      return this.child_synPartial;
    case 2:
      return this.child_syn;
    default:
      return null;
    }
  }

  /**
   * Fixed at three, agreeing with getChildCount in the Prodleton and with the arrays sized above.
   */
  public final int getNumberOfChildren() {
    return 3;
  }

/**
 * Lookup into the shared table; slots that were never set hold null.
 */
@Override
public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

/**
 * Indexed by local-attribute key into the shared table.
 */
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

/**
 * Indexed by child position, 0 to 2.
 */
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * Always true, so the runtime uses evalForward for attributes not defined here.
 */
@Override
public boolean hasForward() {
  return true;
}

  /**
   * Installs this production's only synthesized equation into the shared table; it must run before
   * unparse is requested on any instance.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse equation is stored under the ProductionStmt unparse index taken from core Init.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() { public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Only the synPartial child's own unparse appears: for a QName unparsing as foo the result
        // is "propagate foo;". The inh and syn children are not rendered.
        return new StringCatter(new StringCatter("propagate "), new StringCatter((StringCatter)((DecoratedNode)context.childAsIs(1)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";"))); }  };
  }

/**
 * Returns the shared lazy for a forward-inherited attribute by index, or null if none was set.
 */
@Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }

/**
 * Lookup of a local attribute's equation by key.
 */
@Override
public Lazy getLocal(final int key) {
  return localAttributes[key];
}

/**
 * Reads the static count through this.
 */
@Override
public final int getNumberOfLocalAttrs() {
  return this.num_local_attrs;
}
/**
 * Assumes the index is below num_local_attrs.
 */
@Override
public final String getNameOfLocalAttr(final int index) {
  return this.occurs_local[index];
}

  /**
   * Fully qualified production name, also used in the error messages of getType and reify.
   */
  public String getName() {
    return "silver:compiler:extension:autoattr:propagateUnificationSynPartial";
  }

  /**
   * Checks each forced child against its declared type, in child order, and returns the fixed
   * result type ProductionStmt. Any unification failure or SilverException is rethrown as a
   * TraceException naming the child.
   */
  public final TypeRep getType() {
    TypeRep childType__welltyped;
    try {
      // A fresh expected type is created for each child, so a unification on one child cannot
      // carry bindings into the next check.
      childType__welltyped = new BaseTypeRep("String");
      if (!TypeRep.unify(childType__welltyped, Reflection.getType(this.getChild_inh())))
        throw new SilverInternalError("Unification failed.");
    } catch (final SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'inh' of production 'silver:compiler:extension:autoattr:propagateUnificationSynPartial'", e);
    }
    try {
      // synPartial is expected to be a decorated QName; its runtime type must unify with that
      // decoration.
      childType__welltyped = new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"));
      if (!TypeRep.unify(childType__welltyped, Reflection.getType(this.getChild_synPartial())))
        throw new SilverInternalError("Unification failed.");
    } catch (final SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'synPartial' of production 'silver:compiler:extension:autoattr:propagateUnificationSynPartial'", e);
    }
    try {
      childType__welltyped = new BaseTypeRep("String");
      if (!TypeRep.unify(childType__welltyped, Reflection.getType(this.getChild_syn())))
        throw new SilverInternalError("Unification failed.");
    } catch (final SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'syn' of production 'silver:compiler:extension:autoattr:propagateUnificationSynPartial'", e);
    }
    // No children affect the result type, since the production is not polymorphic.
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  /**
   * Single shared descriptor used by getProdleton and by reflection-based construction.
   */
  public static final RTTIManager.Prodleton<PpropagateUnificationSynPartial> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PpropagateUnificationSynPartial> {
    /**
     * Builds an instance from AST values: it validates the result type, the child count and the
     * annotation names, then reifies each child and the location, in that order.
     */
    @Override public PpropagateUnificationSynPartial reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are expected in parallel arrays; the checks below rely on indexing them
      // together.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      TypeRep resultType__welltyped = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // The requested result type must unify with ProductionStmt before any child is touched.
      if (!TypeRep.unify(resultType, resultType__welltyped)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + resultType__welltyped.toString() + " production silver:compiler:extension:autoattr:propagateUnificationSynPartial AST.");
      }
      // Exactly three child ASTs are required; for example, two children are rejected with
      // "expected 3 child(ren), but got 2."
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateUnificationSynPartial expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {
      "silver:core:location"      };
      // The annotations must be exactly ["silver:core:location"], same order and no extras,
      // otherwise reification stops with a list of expected and received names.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateUnificationSynPartial expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_inh = null;
      try {
        // A failure while reifying a child is wrapped with the production name, child name, count
        // and index, so the trace shows which child was wrong.
        c_inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateUnificationSynPartial", "inh", 3, 0, e);
      }
      Object c_synPartial = null;
      try {
        // The synPartial child is reified straight into a decorated QName type.
        c_synPartial = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
      } catch (final SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateUnificationSynPartial", "synPartial", 3, 1, e);
      }
      Object c_syn = null;
      try {
        c_syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch (final SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateUnificationSynPartial", "syn", 3, 2, e);
      }
      Object a_silver_core_location = null;
      try {
        // annotationASTs[0] is safe to read only because the annotation-name check above already
        // enforced exactly one entry.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:propagateUnificationSynPartial", "silver:core:location", e);
      }
      // The reified values are passed straight to the four-argument constructor, which stores them
      // and demands nothing.
      return new PpropagateUnificationSynPartial(c_inh, c_synPartial, c_syn, a_silver_core_location);
    }
    /**
     * Takes children and annotations positionally without checking array lengths; a shorter array
     * causes an index error.
     */
    @Override public PpropagateUnificationSynPartial constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_inh = children[counter];
      counter++;
      final Object c_synPartial = children[counter];
      counter++;
      final Object c_syn = children[counter];
      counter++;
      // The counter restarts at zero because annotations are read from a separate array.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PpropagateUnificationSynPartial(c_inh, c_synPartial, c_syn, a_silver_core_location);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:autoattr:propagateUnificationSynPartial";
    }
    /**
     * Links this production to the ProductionStmt nonterminal descriptor.
     */
    @Override public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Human-readable signature; it matches the child order and types checked in getType and
      // reify.
      return "top::ProductionStmt ::= inh::String synPartial::Decorated QName syn::String ";
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 1;
    }
    @Override
    public String[] getOccursInh() {
      return PpropagateUnificationSynPartial.occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return PpropagateUnificationSynPartial.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PpropagateUnificationSynPartial.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PpropagateUnificationSynPartial> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory used to build instances positionally, for example as a function value.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionStmt> {
    /**
     * Children 0, 1 and 2 map to inh, synPartial and syn, and annotation 0 is the location;
     * nothing is validated here.
     */
    @Override public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PpropagateUnificationSynPartial(children[0], children[1], children[2], annotations[0]); }
    @Override
    public final AppTypeRep getType() {
      // Describes a function of three positional arguments plus a named location argument, nested
      // from the innermost application: String, Decorated QName, String, then Location, giving
      // ProductionStmt.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:autoattr:propagateUnificationSynPartial"; }
  }

}
