/*
 * Builds the syntax-tree node for a type expression applied to bracketed type arguments: a
 * decorated `ty` child and a `tl` child of type BracketedTypeExprs, plus a location annotation.
 * initProductionAttributeDefinitions fills static equation tables once, and they are evaluated
 * lazily against a DecoratedNode context whenever an attribute is demanded. The typerep applies
 * ty's type to tl's types. The tlCount and tlKinds locals feed both the lexicalTyVarKinds
 * contribution and the kind-checking errors contribution. ty's declared argument kinds flow down
 * into tl as appArgKinds, and Prodleton and Factory build instances from reflected ASTs or plain
 * argument arrays.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PprettyKind;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pimplode;
import silver.core.Pnew;
import silver.core.Ppair;
import silver.core.Ptake;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

/**
 * Production node with two children, ty at index 0 and tl at index 1, and a location passed to the
 * NTypeExpr constructor. All equation tables are static, so every instance shares the same
 * equations and only the stored children differ.
 */
public final class PtypeAppTypeExpr extends NTypeExpr {
  /**
   * Child indices matching the getChild switches and the childAsIs(0) and childDecorated(1) calls
   * in the equations below.
   */
  public static final int i_ty = 0;
  public static final int i_tl = 1;
  /**
   * The ty entry is null while tl is named as BracketedTypeExprs; getType and reify treat ty as an
   * already decorated TypeExpr rather than a plain one.
   */
  public static final String[] childTypes = new String[] {null, "silver:compiler:definition:type:syntax:BracketedTypeExprs"};
  /**
   * Sizes every local-attribute array; tlCount and tlKinds are stored at their Init indices within
   * these arrays.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * initProductionAttributeDefinitions writes no entries here, which fits hasForward returning
   * false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
  /**
   * One slot per child, but only slot 1 (tl) receives a sub-array in the static block, so
   * getChildInheritedAttributes(0) returns null for the already decorated ty child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Both children use -1 in this table.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Must run before initProductionAttributeDefinitions, which writes the appArgKinds equation
    // into this sub-array at its Init index.
    childInheritedAttributes[1] = new Lazy[NBracketedTypeExprs.num_inh_attrs];
  }
  /**
   * Holds either the child value or an unevaluated form of it; the getters overwrite the field
   * with the demanded result.
   */
  private Object child_ty;
  private Object child_tl;
  /**
   * The location goes to the NTypeExpr superclass, and both children are stored exactly as given,
   * possibly still lazy.
   */
  public PtypeAppTypeExpr(final NOriginInfo origin, final Object c_ty, final Object c_tl, final Object a_silver_core_location) {
    super(a_silver_core_location);
    this.child_ty = c_ty;
    this.child_tl = c_tl;
  }
  /**
   * Convenience constructor that passes a null origin.
   */
  public PtypeAppTypeExpr(final Object c_ty, final Object c_tl, final Object a_silver_core_location) {
    this(null, c_ty, c_tl, a_silver_core_location);
  }
  public final DecoratedNode getChild_ty() {
    // The demanded value is written back into the field, so later calls and getChildLazy see the
    // forced child instead of forcing it again.
    return (DecoratedNode)(this.child_ty = Util.demand(this.child_ty));
  }
  public final NBracketedTypeExprs getChild_tl() {
    // Same write-back pattern as getChild_ty, cast to the BracketedTypeExprs node type.
    return (NBracketedTypeExprs)(this.child_tl = Util.demand(this.child_tl));
  }
  /**
   * Forces the child through its getter; any index other than 0 or 1 yields null instead of
   * throwing.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_ty();
    case 1: return getChild_tl();
 default: return null;
    }
  }
  /**
   * Returns the stored object without forcing it, so it may still be unevaluated unless a getter
   * has already run.
   */
  @Override public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_ty;
    case 1: return this.child_tl;
 default: return null;
    }
  }
  @Override public final int getNumberOfChildren() { return 2; }
  @Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * No forward exists, so the pattern-match loops in the equations stop at this node instead of
   * following a forward.
   */
  @Override public boolean hasForward() { return false; }
  /**
   * Reaching this means a caller ignored hasForward returning false.
   */
  @Override public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:definition:type:syntax:typeAppTypeExpr erroneously claimed to forward"); }
  @Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override public Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override final public int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override final public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override public String getName() { return "silver:compiler:definition:type:syntax:typeAppTypeExpr"; }
  /**
   * Checks each child against its declared type by unification, then returns TypeExpr. ty must
   * unify with decorated TypeExpr and tl with BracketedTypeExprs. A unification failure becomes an
   * internal error, and any SilverException from either step is wrapped with the name of the
   * failing child.
   */
  @Override public final TypeRep getType() {
    try  {
      if(!TypeRep.unify(new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), Reflection.getType(getChild_ty())))
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException se) {
      throw new TraceException("While constructing type of child 'ty' of production 'silver:compiler:definition:type:syntax:typeAppTypeExpr'", se);
    }
    try  {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"), Reflection.getType(getChild_tl())))
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException se) {
      throw new TraceException("While constructing type of child 'tl' of production 'silver:compiler:definition:type:syntax:typeAppTypeExpr'", se);
    }

    // The result type is fixed and does not depend on the children once both checks pass.
    return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
  }
      
  /**
   * Registers every equation for this production into the static tables. The collection-attribute
   * blocks create the shared collection object only if its slot is still null and then append a
   * piece, so pieces from several sources accumulate in one attribute.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      
      // unparse is ty's unparse string followed directly by tl's, joined through the String
      // semigroup append with no separator.
      return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childAsIsSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)}, null);
    }};
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      
      // typerep passes ty's typerep and tl's types list, both still lazy, to the global appTypes
      // function, which builds the applied type.
      return (NType)((NodeFactory)silver.compiler.definition.type.Init.global_appTypes.eval()).invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childAsIsSynthesizedLazy(0, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)}, null);
    }};
    // Create the mentionedAliases collection only when empty, so an earlier-registered collection
    // keeps its existing pieces.
    if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAmentionedAliases(Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr]).
      addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      
      // This production's contribution is exactly ty's mentionedAliases list; tl adds nothing
      // here.
      return ((ConsCell)((DecoratedNode)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr));
    }});
    // First registration point for errors; a second block further down appends another piece to
    // the same collection.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).
      addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      
      // Passes up ty's own errors unchanged, on top of the kind errors added later.
      return ((ConsCell)((DecoratedNode)context.childAsIs(0)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr));
    }});
    // tlCount is the number of supplied type arguments plus tl's missingCount. For example, two
    // listed types with one missing slot give 2 + 1 = 3. Both the lexicalTyVarKinds and errors
    // equations read this value.
    localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_268_2_tlCount__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      
      return ((Integer)new Isilver_core_Length_List_a0().getMember_length().
        invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)}, null)).
        
        intValue() + ((Integer)context.childDecorated(1).
        synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)).
          
        intValue();
    }};
    // tlKinds maps each of tl's types to its kind, in order, and only covers actually supplied
    // types, so it can be shorter than tlCount when missingCount is above zero.
    localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_269_2_tlKinds__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      
      return (ConsCell)new Isilver_core_Functor_List().getMember_map().
        invoke(new OriginContext(context.undecorate(), null), new Object[]{new NodeFactory<NKind>() 
          {
          public final NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
          final Object x = args[0];
          // Each Type is decorated against this node's context with no inherited attributes, just
          // to read its kindrep.
          return (NKind)((NType)(Util.demand(x))).decorate(context, (Lazy[])null).
          
          synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);
        }
          // Runtime type of the lambda: a one-argument function from Type to Kind.
          public final TypeRep getType() { 
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
              
              new BaseTypeRep("silver:compiler:definition:type:Type")),
              
              new BaseTypeRep("silver:compiler:definition:type:Kind"));
          }
          public final String toString() { 
            return "lambda at silver:compiler:definition:type:syntax:TypeExpr.sv:269:30"; 
          }
        }, 
          
          context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)}, null);
    }};
    // Supplies tl's appArgKinds by pattern matching on ty. When ty is a nominal name whose type
    // lookup is found, the result is the argKinds of that declaration's kind. Any other outcome
    // yields the empty list from the fallback.
    childInheritedAttributes[1][Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      
      return new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
        // Fallback result when no branch matches or the lookup fails: it evaluates to
        // ConsCell.nil.
        final Thunk<ConsCell> fallback = new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
          return (ConsCell)new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
  
            new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
                    return (ConsCell)Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter
                    ("Error: pattern match failed at silver:compiler:definition:type:syntax TypeExpr.sv:278:4\n"));
                  }});
            return ConsCell.nil;
          }}).eval();
        }});
      return (ConsCell)new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
      // The scrutinee is ty as-is, already decorated, so no re-decoration happens before matching.
      final Thunk<DecoratedNode> currMatch = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode)context.childAsIs(0); }});
      return new PatternLazy<DecoratedNode, ConsCell>(){
      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
      // Tries the nominal pattern on the current node and, if the node does not match, steps to
      // its forward and retries until a node without a forward is reached.
      while (true) {
      final DecoratedNode scrutinee = scrutineeIter;
      final Node scrutineeNode = scrutinee.undecorate();
        // Only a nominal type name carries a declaration whose kind can be consulted.
        if (scrutineeNode instanceof PnominalTypeExpr) {
          final Thunk<DecoratedNode> pvQ = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode)scrutinee.childDecorated(0); }});
          return ((Boolean)new Thunk(new Thunk.Evaluable() { public final Boolean eval() {
            final Thunk<DecoratedNode> q1 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode)pvQ.eval(); }});
            // found from the type lookup on the nominal name decides between the declared kinds
            // and the empty fallback.
            return (Boolean)((DecoratedNode)((DecoratedNode)q1.eval()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).
            
              synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
          }}).eval()).booleanValue() ? (ConsCell)new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
            final Thunk<DecoratedNode> q2 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode)pvQ.eval(); }});
            // Follows lookup's dcl, decorates it to read its kindrep, then decorates that Kind to
            // read argKinds, the list of kinds the declared type expects as arguments.
            return (ConsCell)((NKind)((NTypeDclInfo)((DecoratedNode)((DecoratedNode)q2.eval()).
            
            synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).
            
            synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null).
            
            synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo)).
            
            decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind);
          }}).eval(): (ConsCell)fallback.eval();
        }
        // A non-matching node with no forward ends the match with the empty fallback.
        if (!scrutineeIter.undecorate().hasForward()) return (ConsCell)fallback.eval();
        scrutineeIter = scrutineeIter.forward();
      }}}.eval(context, (DecoratedNode)currMatch.eval());
      }}).eval();
    }}).eval();
    }};
    // Adds this production's contribution to lexicalTyVarKinds, using the same create-if-null then
    // append pattern as the other collections.
    if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr]).
      addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      
      return new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
        // Same empty-list fallback as in appArgKinds, used when no branch applies.
        final Thunk<ConsCell> fallback2 = new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
          return (ConsCell)new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
  
            new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
                    return (ConsCell)Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter
                    ("Error: pattern match failed at silver:compiler:definition:type:syntax TypeExpr.sv:283:4\n"));
                  }});
            return ConsCell.nil;
          }}).eval();
        }});
      return (ConsCell)new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
      final Thunk<DecoratedNode> currMatch2 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode)context.childAsIs(0); }});
      return new PatternLazy<DecoratedNode, ConsCell>(){
      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
      final DecoratedNode scrutinee = scrutineeIter;
      final Node scrutineeNode = scrutinee.undecorate();
        // A found nominal head delegates entirely to tl's appLexicalTyVarKinds; a nominal head
        // that is not found contributes nothing.
        if (scrutineeNode instanceof PnominalTypeExpr) {
          final Thunk<DecoratedNode> pvQ2 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode)scrutinee.childDecorated(0); }});
          return ((Boolean)new Thunk(new Thunk.Evaluable() { public final Boolean eval() {
            final Thunk<DecoratedNode> q3 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode)pvQ2.eval(); }});
            return (Boolean)((DecoratedNode)((DecoratedNode)q3.eval()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).
            
              synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
          }}).eval()).booleanValue() ? (ConsCell)new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
            new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode)pvQ2.eval(); }});
            return (ConsCell)context.childDecorated(1).
            synthesized(Init.silver_compiler_definition_type_syntax_appLexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
          }}).eval(): (ConsCell)fallback2.eval();
        }
        // A type-variable head gets a kind inferred from how many arguments it is applied to here.
        if (scrutineeNode instanceof PtypeVariableTypeExpr) {
          final Thunk<TIdLower_t> pvTv = new Thunk(new Thunk.Evaluable() { public final TIdLower_t eval() { return (TIdLower_t)scrutinee.childAsIs(0); }});
          return (ConsCell)new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
            final Thunk<TIdLower_t> tv = new Thunk(new Thunk.Evaluable() { public final TIdLower_t eval() { return (TIdLower_t)pvTv.eval(); }});
  
            // Produces a single-element list pairing the variable's lexeme with its kind.
            return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() {
              return new Ppair(((TIdLower_t)tv.eval()).lexeme, new Thunk(new Thunk.Evaluable() { public final Object eval() {
                // The kind is constructorKind applied to tlCount. For example, a variable applied
                // to two arguments with none missing gets constructorKind(2).
                return (NKind)((NodeFactory)silver.compiler.definition.type.Init.global_constructorKind.eval()).
                  invoke(new OriginContext(context.undecorate(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_268_2_tlCount__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr)}, 
                  null);}}));}}), ConsCell.nil);
          }}).eval();
        }
        // Any other head with no forward contributes the empty list.
        if (!scrutineeIter.undecorate().hasForward()) return (ConsCell)fallback2.eval();
        scrutineeIter = scrutineeIter.forward();
      }}}.eval(context, (DecoratedNode)currMatch2.eval());
      }}).eval();
    }}).eval();
    }});
    // The errors collection already exists from the earlier block, so this check is false and the
    // kind-check piece is appended next to ty's errors.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).
      addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      
      // Arity check first: if tlCount differs from the number of argument kinds in ty's kind,
      // report a count mismatch. For example, a head whose kind has two argument kinds applied to
      // three arguments gives 3 != 2, so it reports an error.
      return ((Boolean)new Isilver_core_Eq_Integer().getMember_neq().
        invoke(new OriginContext(context.undecorate(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_268_2_tlCount__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr), 
          
        new Thunk(new Thunk.Evaluable() { public final Object eval() {
          // Length of argKinds, read from ty's typerep decorated to its kindrep and then to
          // argKinds.
          return (Integer)new Isilver_core_Length_List_a0().getMember_length().
            invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() {
              return (ConsCell)((NKind)((NType)((DecoratedNode)context.childAsIs(0)).
              
              synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).
              
              decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)).
              
              decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind);}})}, 
              
              null);}})}, null)).
              
              booleanValue() ? 
              Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() {
              // Error located at this node's location annotation, read from the node Pnew builds
              // from the context.
              return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), 
                
                new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((NTypeExpr)Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_core_location(); }}), 
                
                new Thunk(new Thunk.Evaluable() { public final Object eval() {
                // Message reads: ty's unparse, " has kind ", the pretty-printed kind, ", but there
                // are ", tlCount, and " type arguments supplied here."
                return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().
                  invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childAsIsSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), 
                    
                  new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().
                    invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(" has kind "), 
                      
                    new Thunk(new Thunk.Evaluable() { public final Object eval() {
                    return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().
                      invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() {
                      return (StringCatter)PprettyKind.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                        return (NKind)((NType)((DecoratedNode)context.childAsIs(0)).
                        synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).
                        decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);}}));}}), 
                      new Thunk(new Thunk.Evaluable() { public final Object eval() {
                      return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().
                        invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(", but there are "), 
                          
                        new Thunk(new Thunk.Evaluable() { public final Object eval() {
                        return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().
                          invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() {
                          return (StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().
                            invoke(new OriginContext(context.undecorate(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_268_2_tlCount__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr)}, 
                            null);}}), 
                              
                            new StringCatter(" type arguments supplied here.")}, null);}})}, null);}})}, null);}})}, null);}})}, 
                            null);}}));}}), 
                              
                            ConsCell.nil):
              
              ((Boolean)new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).getMember_neq().
                invoke(new OriginContext(context.undecorate(), null), new Object[]{
                  
                new Thunk(new Thunk.Evaluable() { public final Object eval() {
                  // Only reached when the counts agree. The first length(tlKinds) argument kinds
                  // of ty's kind are compared position by position with tlKinds, using Kind's
                  // isEqual and compareTo. A mismatch at any compared position produces the second
                  // error; otherwise the piece is the empty list.
                  return Ptake.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                    return (Integer)new Isilver_core_Length_List_a0().getMember_length().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_269_2_tlKinds__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr)}, null);}}), 
                      
                    new Thunk(new Thunk.Evaluable() { public final Object eval() {
                    return (ConsCell)((NKind)((NType)((DecoratedNode)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).
                    
                      decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)).
                      
                      decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind);}}));}}), 
                        
                      context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_269_2_tlKinds__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr)}, null)).
                        
                      booleanValue() ? 
                      Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                      // Same location source as the count error, with a message about argument
                      // kinds.
                      return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), 
                        
                        new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((NTypeExpr)Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_core_location(); }}), 
                        
                        new Thunk(new Thunk.Evaluable() { public final Object eval() {
                        return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().
                          invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childAsIsSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), 
                            
                          new Thunk(new Thunk.Evaluable() { public final Object eval() {
                          return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().
                            invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(" has kind "), 
                              
                            new Thunk(new Thunk.Evaluable() { public final Object eval() {
                            return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().
                              invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() {
                              return (StringCatter)PprettyKind.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                return (NKind)((NType)((DecoratedNode)context.childAsIs(0)).
                                synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).
                                decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);}}));}}), 
                              new Thunk(new Thunk.Evaluable() { public final Object eval() {
                              return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().
                                invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(", but argument(s) have kind(s) "), 
                                  
                                new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                // Lists the supplied arguments' kinds, each pretty-printed and
                                // joined with ", " after the text ", but argument(s) have kind(s)
                                // ".
                                return (StringCatter)Pimplode.invoke(new OriginContext(context.undecorate(), null), new StringCatter(", "), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                  return (ConsCell)new Isilver_core_Functor_List().getMember_map().
                                    invoke(new OriginContext(context.undecorate(), null), new Object[]{PprettyKind.factory, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_269_2_tlKinds__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr)}, 
                                    
                                    null);}}));}})}, null);}})}, null);}})}, null);}})}, 
                                    
                                    null);}}));}}), 
                                      
                              ConsCell.nil): 
            
            ConsCell.nil;
    }});

  }
  /**
   * Reflection support that rebuilds this production from an AST or from raw arrays and describes
   * its signature.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PtypeAppTypeExpr> {
    public Prodleton() { }
    @Override
    public PtypeAppTypeExpr reify(NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Rejects, in this order, a result type that does not unify with TypeExpr, a child count
      // other than 2, and annotation names not exactly equal to the single name
      // silver:core:location.
      assert annotationNames.length == annotationASTs.length; 
      int iaSilverCoreLocation = 0; 
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typeAppTypeExpr AST.");
      if(childASTs.length != 2) 
        throw new SilverError("Production silver:compiler:definition:type:syntax:typeAppTypeExpr expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location"}; 
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:syntax:typeAppTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_ty = null;
       Object c_tl; 
      try { 
        // ty is reified with an expected type of decorated TypeExpr, which matches getType.
        c_ty = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), childASTs[0]);
         c_tl = null; }
      catch (SilverException s) { 
        // Failures record the production, the child name, the child count 2 and the failing index
        // 0.
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:typeAppTypeExpr", "ty", 2, 0, s);
       }
      Object a_silver_core_location;
      try { 
        // tl is reified as plain BracketedTypeExprs; a failure is reported as child index 1.
        c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"), childASTs[1]);
         a_silver_core_location = null; }
      catch (SilverException s) { 
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:typeAppTypeExpr", "tl", 2, 1, s);
       }
              
        
      // The annotation list was already checked to hold exactly the one location name, so index 0
      // is its AST.
      try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[iaSilverCoreLocation]); } catch (SilverException s) { throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:typeAppTypeExpr", "silver:core:location", s); }
      
      return new PtypeAppTypeExpr(c_ty, c_tl, a_silver_core_location);
    }
      /**
       * Reads children positionally as ty then tl and takes the location from annos[0]; no count
       * or type checks happen here, unlike reify.
       */
      public PtypeAppTypeExpr constructDirect(final Object[] children, final Object[] annos) {
       int counter = 0;
       final Object c_ty = children[counter];
       
       counter++;
       final Object c_tl = children[counter];
       
       counter++;
      // The counter restarts because annotations are indexed separately from children.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      
      counter++;
      return new PtypeAppTypeExpr(c_ty, c_tl, a_silver_core_location);}
  public final String getName() { return "silver:compiler:definition:type:syntax:typeAppTypeExpr"; }
  public final RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
    return NTypeExpr.nonterminalton;
  }

    /**
     * Signature text matching the decorated ty child and plain tl child.
     */
    public final String getTypeUnparse() { return "top::TypeExpr ::= ty::Decorated TypeExpr tl::BracketedTypeExprs "; }
    public final int getChildCount() { return 2; }
    public final int getAnnoCount() { return 1; }
    public final String[] getOccursInh() { return occurs_inh; }

    public final String[] getChildTypes() { return childTypes; }
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  /**
   * Single shared Prodleton instance returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PtypeAppTypeExpr> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PtypeAppTypeExpr> getProdleton() { return prodleton; }
  /**
   * Shared factory for building this production as a function value.
   */
  public static final NodeFactory<NTypeExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NTypeExpr> {
    public Factory() {}
    @Override
    public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Expects children in ty, tl order and the location as the only annotation.
      return new PtypeAppTypeExpr(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() { 
      // Curried function type: decorated TypeExpr, then BracketedTypeExprs, then Location,
      // producing TypeExpr. FunctionTypeRep records two positional parameters and one named
      // parameter, location.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(
        new FunctionTypeRep(2, new String[]{"location"}),
        
        new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"))), 
        
        new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs")), 
        
        new BaseTypeRep("silver:core:Location")), 
        
        new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }
    public final String toString() { 
      return "silver:compiler:definition:type:syntax:typeAppTypeExpr"; 
    }
  }
}
