/*
 * Represents one do-notation binding of the form name :: type <- expr; as a tree node with six
 * children: three decorable syntax nodes (name, type, expression) and three tokens. The children
 * are held lazily and are forced by the getters. Attribute equations live in static tables that
 * every instance shares, and they are indexed by numbers from Init.
 * initProductionAttributeDefinitions fills those tables, so getSynthesized and getLocal return
 * null for an index until that method has run. The transform equation builds a call to
 * silver:core:bind on the expression and a local lambda over the bound name and type, while the
 * other equations supply the unparse text, the bound names and the pieces used for applicative and
 * recursive desugaring. The nested Prodleton and Factory build instances from reflected ASTs or
 * from plain child arrays.
 */
package silver.compiler.extension.do_notation;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;

public final class PbindDoBinding extends NDoBinding {
  /**
   * Child positions follow the constructor's argument order and the slots of childNames and
   * childTypes. The token children sit at the odd positions 1, 3 and 5.
   */
  public static final int i_n = 0;
  public static final int i__G_4 = 1;
  public static final int i_t = 2;
  public static final int i__G_2 = 3;
  public static final int i_e = 4;
  public static final int i__G_0 = 5;
  /**
   * Token children carry the _G_ names here and a null entry in childTypes, which marks them as
   * non-nonterminal slots.
   */
  public static final String[] childNames = new String[] { "n", "_G_4", "t", "_G_2", "e", "_G_0" };
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null };
  /**
   * This count sizes every per-production local table below, so all of those arrays line up index
   * for index.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_bindDoBinding;
  /**
   * This array is sized here but not filled in this class; getNameOfLocalAttr reads from it.
   */
  public static final String[] occurs_local = new String[PbindDoBinding.num_local_attrs];
  /**
   * This table is shared by all instances and indexed by DoBinding synthesized attribute numbers.
   * An entry stays null until initProductionAttributeDefinitions assigns it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDoBinding.num_syn_attrs];
  /**
   * There is one slot per child. Only the three decorable children get an array in the static
   * block, so the token slots stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
  static {
    // Each array is sized by the inherited-attribute count of that child's nonterminal, so
    // attribute numbers for Name, TypeExpr and Expr can index it directly.
    PbindDoBinding.childInheritedAttributes[PbindDoBinding.i_n] = new common.Lazy[NName.num_inh_attrs];
    PbindDoBinding.childInheritedAttributes[PbindDoBinding.i_t] = new common.Lazy[NTypeExpr.num_inh_attrs];
    PbindDoBinding.childInheritedAttributes[PbindDoBinding.i_e] = new common.Lazy[NExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[PbindDoBinding.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PbindDoBinding.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PbindDoBinding.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PbindDoBinding.num_local_attrs][];
  /**
   * This array is sized for DoBinding's inherited attributes even though hasForward returns false.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDoBinding.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PbindDoBinding.num_local_attrs];
  /**
   * The value -1 is stored for all six children.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PbindDoBinding.num_local_attrs];
  /**
   * Each child field starts as whatever the constructor received, either a thunk or a value. The
   * matching getter overwrites it with the demanded result.
   */
  private Object child_n;
  private Object child_doubleColon;
  private Object child_t;
  private Object child_larrow;
  private Object child_e;
  private Object child_semi;
  /**
   * The other three constructors delegate here. They pass a null origin and/or false for
   * isUniqueInvocation, and they hand the children through without forcing them.
   */
  public PbindDoBinding(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_doubleColon, final Object c_t, final Object c_larrow, final Object c_e, final Object c_semi) {
    super(origin, isUniqueInvocation);
    this.child_n = c_n;
    this.child_doubleColon = c_doubleColon;
    this.child_t = c_t;
    this.child_larrow = c_larrow;
    this.child_e = c_e;
    this.child_semi = c_semi;
  }
  public PbindDoBinding(final silver.core.NOriginInfo origin, final Object c_n, final Object c_doubleColon, final Object c_t, final Object c_larrow, final Object c_e, final Object c_semi) {
    this(origin, false, c_n, c_doubleColon, c_t, c_larrow, c_e, c_semi);
  }
  public PbindDoBinding(final boolean isUniqueInvocation, final Object c_n, final Object c_doubleColon, final Object c_t, final Object c_larrow, final Object c_e, final Object c_semi) {
    this(null, isUniqueInvocation, c_n, c_doubleColon, c_t, c_larrow, c_e, c_semi);
  }
  public PbindDoBinding(final Object c_n, final Object c_doubleColon, final Object c_t, final Object c_larrow, final Object c_e, final Object c_semi) {
    this(null, c_n, c_doubleColon, c_t, c_larrow, c_e, c_semi);
  }
  /**
   * Util.demand forces the stored object, and the result is written back so later calls skip
   * evaluation. The cast fails with ClassCastException if the child evaluates to something other
   * than a Name.
   */
  public final NName getChild_n() {
    final NName o = (NName)common.Util.demand(this.child_n);
    this.child_n = o;
    return o;
  }
  /**
   * Same force-and-cache pattern as getChild_n, applied to the double-colon token at index 1.
   */
  public final TDoDoubleColon_t getChild__G_4() {
    final TDoDoubleColon_t o = (TDoDoubleColon_t)common.Util.demand(this.child_doubleColon);
    this.child_doubleColon = o;
    return o;
  }
  public final NTypeExpr getChild_t() {
    final NTypeExpr o = (NTypeExpr)common.Util.demand(this.child_t);
    this.child_t = o;
    return o;
  }
  public final TLArrow_t getChild__G_2() {
    final TLArrow_t o = (TLArrow_t)common.Util.demand(this.child_larrow);
    this.child_larrow = o;
    return o;
  }
  public final NExpr getChild_e() {
    final NExpr o = (NExpr)common.Util.demand(this.child_e);
    this.child_e = o;
    return o;
  }
  public final TSemi_t getChild__G_0() {
    final TSemi_t o = (TSemi_t)common.Util.demand(this.child_semi);
    this.child_semi = o;
    return o;
  }
  /**
   * Returns true only for the name, type and expression children (indices 0, 2 and 4). Tokens and
   * any out-of-range index give false.
   */
  @Override()
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case PbindDoBinding.i_n:
      return true;
      case PbindDoBinding.i__G_4:
      return false;
      case PbindDoBinding.i_t:
      return true;
      case PbindDoBinding.i__G_2:
      return false;
      case PbindDoBinding.i_e:
      return true;
      case PbindDoBinding.i__G_0:
      return false;
      default:
      return false;
    }
  }
  /**
   * Forces the child through its getter, so the call also caches the evaluated value in the field.
   * An index outside 0 to 5 yields null.
   */
  @Override()
  public final Object getChild(final int i) {
    switch (i) {
      case PbindDoBinding.i_n:
      return this.getChild_n();
      case PbindDoBinding.i__G_4:
      return this.getChild__G_4();
      case PbindDoBinding.i_t:
      return this.getChild_t();
      case PbindDoBinding.i__G_2:
      return this.getChild__G_2();
      case PbindDoBinding.i_e:
      return this.getChild_e();
      case PbindDoBinding.i__G_0:
      return this.getChild__G_0();
      default:
      return null;
    }
  }
  /**
   * Returns the raw field without forcing it. Whether this is a thunk or a value depends on
   * whether the matching getter has already run.
   */
  @Override()
  public final Object getChildLazy(final int i) {
    switch (i) {
      case PbindDoBinding.i_n:
      return this.child_n;
      case PbindDoBinding.i__G_4:
      return this.child_doubleColon;
      case PbindDoBinding.i_t:
      return this.child_t;
      case PbindDoBinding.i__G_2:
      return this.child_larrow;
      case PbindDoBinding.i_e:
      return this.child_e;
      case PbindDoBinding.i__G_0:
      return this.child_semi;
      default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public final common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
      return null;
    }
  }
  @Override()
  public final int getNumberOfChildren() {
    return 6;
  }
  /**
   * Looks up the shared equation for this attribute. The result is null if no equation was
   * registered for that index.
   */
  public final common.Lazy getSynthesized(final int attrIndex) {
    return PbindDoBinding.synthesizedAttributes[attrIndex];
  }
  public final common.Lazy[] getLocalInheritedAttributes(final int attrIndex) {
    return PbindDoBinding.localInheritedAttributes[attrIndex];
  }
  public final common.Lazy[] getChildInheritedAttributes(final int childIndex) {
    return PbindDoBinding.childInheritedAttributes[childIndex];
  }
  /**
   * Rebuilds the node from the undecorated forms of the three nonterminal children, taken from the
   * context, and reuses the token fields as they are. The origin is kept, but isUniqueInvocation
   * becomes false through the seven-argument constructor.
   */
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PbindDoBinding(this.origin, context.childUndecoratedLazy(PbindDoBinding.i_n), this.child_doubleColon, context.childUndecoratedLazy(PbindDoBinding.i_t), this.child_larrow, context.childUndecoratedLazy(PbindDoBinding.i_e), this.child_semi);
  }
  @Override()
  public final boolean hasForward() {
    return false;
  }
  /**
   * hasForward returns false, so reaching this method means a caller ignored that answer; it
   * always throws.
   */
  public final common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:do_notation:bindDoBinding erroneously claimed to forward");
  }
  public final common.Lazy[] getForwardInheritedAttributes() {
    return PbindDoBinding.forwardInheritedAttributes;
  }
  public final boolean getLocalIsForward(final int attrIndex) {
    return PbindDoBinding.localIsForward[attrIndex];
  }
  public final boolean isLocalDecorable(final int attrIndex) {
    return PbindDoBinding.localDecorable[attrIndex];
  }
  public final common.Lazy getLocal(final int attrIndex) {
    return PbindDoBinding.localAttributes[attrIndex];
  }
  public final common.Lazy getLocalDecSite(final int attrIndex) {
    return PbindDoBinding.localDecSites[attrIndex];
  }
  public final int getNumberOfLocalAttrs() {
    return PbindDoBinding.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return PbindDoBinding.occurs_local[i];
  }
  public final String getName() {
    return "silver:compiler:extension:do_notation:bindDoBinding";
  }
  /**
   * When a redex is given, the new origin records both this node and the redex; otherwise it
   * records only this node. The three nonterminal children are forced and duplicated recursively
   * with a null redex, while the token children are shared unchanged.
   */
  @Override()
  public final NDoBinding duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo o = (redex != null ?
      new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) :
      new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT));
    return new PbindDoBinding(o, this.isUnique, this.getChild_n().duplicate(null, notes), this.child_doubleColon, this.getChild_t().duplicate(null, notes), this.child_larrow, this.getChild_e().duplicate(null, notes), this.child_semi);
  }
  @Override()
  public final NDoBinding updateOriginInfo(final silver.core.NOriginInfo o) {
    // Copies the node with a new origin and keeps the isUnique flag. Children are passed as
    // stored, unforced, so the copy shares them.
    return new PbindDoBinding(o, this.isUnique, this.child_n, this.child_doubleColon, this.child_t, this.child_larrow, this.child_e, this.child_semi);
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
  }
  /**
   * Registers every equation of this binding in the shared static tables. It has to run before any
   * decorated instance asks for these attributes, because lookups until then return null.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse string concatenates the name's unparse, "::", the type's unparse, " <- ", the
    // expression's unparse and ";". For name x, type Integer and expression m, the result is
    // "x::Integer <- m;".
    PbindDoBinding.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
      @Override()
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.StringCatter(((common.StringCatter)context.childDecorated(PbindDoBinding.i_n).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new common.StringCatter(new common.StringCatter("::"), new common.StringCatter(((common.StringCatter)context.childDecorated(PbindDoBinding.i_t).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new common.StringCatter(new common.StringCatter(" <- "), new common.StringCatter(((common.StringCatter)context.childDecorated(PbindDoBinding.i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new common.StringCatter(";"))))));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), (java.lang.Integer)230, (java.lang.Integer)16, (java.lang.Integer)230, (java.lang.Integer)62, (java.lang.Integer)7769, (java.lang.Integer)7815);
      }
    };
    // boundVars is a collection attribute. Its holder is created only when the slot is still
    // empty, so pieces that other code already added under the same index are kept, and this
    // production's piece is then appended.
    if ((PbindDoBinding.synthesizedAttributes[Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null)) {
      PbindDoBinding.synthesizedAttributes[Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
    }
    ((common.CollectionAttribute)PbindDoBinding.synthesizedAttributes[Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]).addPiece(new common.Lazy() {
      @Override()
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The piece is a tree set built from a one-element list holding the name's name attribute,
        // ordered by the Ord instance for String. A binding of x therefore contributes the set
        // {"x"}.
        return silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(PbindDoBinding.i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), common.ConsCell.nil));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), (java.lang.Integer)231, (java.lang.Integer)19, (java.lang.Integer)231, (java.lang.Integer)40, (java.lang.Integer)7836, (java.lang.Integer)7857);
      }
    });
    // This equation always yields true for this binding kind.
    PbindDoBinding.synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
      @Override()
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), (java.lang.Integer)232, (java.lang.Integer)22, (java.lang.Integer)232, (java.lang.Integer)26, (java.lang.Integer)7881, (java.lang.Integer)7885);
      }
    };
    // appBindings is a one-element list holding a lambda parameter element name :: type. The name
    // and type children are undecorated before reuse, and a new "::" token is made for the
    // parameter.
    PbindDoBinding.synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
      @Override()
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(PbindDoBinding.i_n), new common.OriginContext(context.getNode(), null)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // fromMaybe takes its default first. bogusLoc is used only when
            // getParsedOriginLocation, applied to the ambient origin, gives no location.
            return new TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), common.Thunk.transformUndecorate(context.childDecoratedLazy(PbindDoBinding.i_t), new common.OriginContext(context.getNode(), null))), common.ConsCell.nil);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), (java.lang.Integer)233, (java.lang.Integer)20, (java.lang.Integer)233, (java.lang.Integer)77, (java.lang.Integer)7907, (java.lang.Integer)7964);
      }
    };
    // appExprs is a one-element list holding the undecorated expression child, lined up with the
    // single entry of appBindings.
    PbindDoBinding.synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
      @Override()
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(PbindDoBinding.i_e), new common.OriginContext(context.getNode(), null)), common.ConsCell.nil);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), (java.lang.Integer)234, (java.lang.Integer)17, (java.lang.Integer)234, (java.lang.Integer)21, (java.lang.Integer)7983, (java.lang.Integer)7987);
      }
    };
    // Lambda taking the bound name (with its type) and yielding the inherited transformIn
    PbindDoBinding.localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_236_21_cont__ON__silver_compiler_extension_do_notation_bindDoBinding] = new common.Lazy() {
      @Override()
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The parameter list is a Cons of one element onto Nil, so the lambda takes exactly one
        // parameter, name :: type. Its "::" token gets its location the same way as in
        // appBindings. The body is passed lazily, so transformIn is only demanded if the lambda
        // body is used.
        return new silver.compiler.modification.lambda_fn.Plambdap(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.modification.lambda_fn.PlambdaRHSCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(PbindDoBinding.i_n), new common.OriginContext(context.getNode(), null)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), common.Thunk.transformUndecorate(context.childDecoratedLazy(PbindDoBinding.i_t), new common.OriginContext(context.getNode(), null))), new silver.compiler.modification.lambda_fn.PlambdaRHSNil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), (java.lang.Integer)237, (java.lang.Integer)4, (java.lang.Integer)241, (java.lang.Integer)22, (java.lang.Integer)8030, (java.lang.Integer)8172);
      }
    };
    // transform invokes silver:core:bind with the undecorated expression and the cont local. For
    // x::Integer <- m; with inherited transformIn R, the result is bind(m, \x::Integer -> R).
    PbindDoBinding.synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
      @Override()
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // localAsIsLazy passes the lambda as built, undecorated, which is what the constructed
        // function invocation expects as an argument expression.
        return silver.compiler.definition.core.PmkStrFunctionInvocation.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("silver:core:bind"), new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(PbindDoBinding.i_e), new common.OriginContext(context.getNode(), null)), new common.ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_236_21_cont__ON__silver_compiler_extension_do_notation_bindDoBinding), common.ConsCell.nil)));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), (java.lang.Integer)242, (java.lang.Integer)18, (java.lang.Integer)242, (java.lang.Integer)73, (java.lang.Integer)8192, (java.lang.Integer)8247);
      }
    };
    // recBindings is a one-element list pairing the name's name string with the undecorated type
    // child, so a binding of x at type t yields [pair("x", t)].
    PbindDoBinding.synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
      @Override()
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(new silver.core.Ppair(false, context.childDecoratedSynthesizedLazy(PbindDoBinding.i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), common.Thunk.transformUndecorate(context.childDecoratedLazy(PbindDoBinding.i_t), new common.OriginContext(context.getNode(), null))), common.ConsCell.nil);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), (java.lang.Integer)244, (java.lang.Integer)20, (java.lang.Integer)244, (java.lang.Integer)34, (java.lang.Integer)8270, (java.lang.Integer)8284);
      }
    };
  }
  /**
   * Runtime type information for this production. It lets reflection rebuild a node from an AST
   * and report the production's name, arity and child types.
   */
  public final static class Prodleton extends common.RTTIManager.Prodleton<PbindDoBinding> {
    @Override()
    public final PbindDoBinding reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // The annotation arrays must match in length. This assert only runs when assertions are
      // enabled.
      assert (annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
      // The requested result type must unify with DoBinding; otherwise reification stops with a
      // SilverError.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError(("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:bindDoBinding AST."));
      }
      // The child count must be exactly 6, matching the six constructor children.
      if ((childASTs.length != 6)) {
        throw new common.exceptions.SilverError(("Production silver:compiler:extension:do_notation:bindDoBinding expected 6 child(ren), but got " + childASTs.length + "."));
      }
      // This production takes no annotations, so any non-empty annotation name list is rejected.
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError(("Production silver:compiler:extension:do_notation:bindDoBinding expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."));
      }
      // Each child is reified against its expected type in order. A failure is wrapped with the
      // production name, the child name, the total child count and the child's position, so the
      // error points to the child that failed.
      Object c_n = null;
      try {
        c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "n", 6, 0, e);
      }
      Object c_doubleColon = null;
      try {
        c_doubleColon = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "_G_4", 6, 1, e);
      }
      Object c_t = null;
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "t", 6, 2, e);
      }
      Object c_larrow = null;
      try {
        c_larrow = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:LArrow_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "_G_2", 6, 3, e);
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "e", 6, 4, e);
      }
      Object c_semi = null;
      try {
        c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "_G_0", 6, 5, e);
      }
      // The origin records the source AST and the rewrite rules, marked as set from reification.
      return new PbindDoBinding(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c_doubleColon, c_t, c_larrow, c_e, c_semi);
    }
    @Override()
    public final PbindDoBinding constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_n = children[counter];
      counter = (counter + 1);
      final Object c_doubleColon = children[counter];
      counter = (counter + 1);
      final Object c_t = children[counter];
      counter = (counter + 1);
      final Object c_larrow = children[counter];
      counter = (counter + 1);
      final Object c_e = children[counter];
      counter = (counter + 1);
      final Object c_semi = children[counter];
      counter = (counter + 1);
      counter = 0;
      return new PbindDoBinding(c_n, c_doubleColon, c_t, c_larrow, c_e, c_semi);
    }
    public final String getName() {
      return "silver:compiler:extension:do_notation:bindDoBinding";
    }
    public final common.RTTIManager.Nonterminalton<NDoBinding> getNonterminalton() {
      return NDoBinding.nonterminalton;
    }
    public final String getTypeUnparse() {
      // This signature lists the result type followed by the six child types in constructor order.
      return "(silver:compiler:extension:do_notation:DoBinding ::= silver:compiler:definition:core:Name silver:compiler:extension:do_notation:DoDoubleColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:extension:do_notation:LArrow_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
    }
    public final int getChildCount() {
      return 6;
    }
    public final int getAnnoCount() {
      return 0;
    }
    public final String[] getOccursInh() {
      // occurs_inh is not declared in this class and comes from the superclass.
      return PbindDoBinding.occurs_inh;
    }
    public final String[] getChildNames() {
      return PbindDoBinding.childNames;
    }
    public final String[] getChildTypes() {
      return PbindDoBinding.childTypes;
    }
    public final common.Lazy[][] getChildInheritedAttributes() {
      return PbindDoBinding.childInheritedAttributes;
    }
  }
  @Override()
  public final common.RTTIManager.Prodleton<PbindDoBinding> getProdleton() {
    return PbindDoBinding.prodleton;
  }
  /**
   * Single shared instances are used for reflection and for generic construction of this
   * production.
   */
  public final static common.RTTIManager.Prodleton<PbindDoBinding> prodleton = new PbindDoBinding.Prodleton();
  public final static common.NodeFactory<NDoBinding> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NDoBinding> {
    @Override()
    public final NDoBinding invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PbindDoBinding(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    @Override()
    public final common.AppTypeRep getType() {
      // The type is built as a six-argument function type with no named parameters, applied in
      // turn to each child type and finally to the DoBinding result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:extension:do_notation:LArrow_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));
    }
    @Override()
    public final String toString() {
      return "silver:compiler:extension:do_notation:bindDoBinding";
    }
  }
}
