/*
 * Represents one instance declaration (a name, bound type variables, constraint contexts, a type
 * and the names of defined members) as a node with five children and two annotations. Children are
 * kept as possibly-lazy values and forced on first access through the getters, which cache the
 * forced value back into the field. The static attribute tables are shared by every instance and
 * are filled once by initProductionAttributeDefinitions, which defines full name, type scheme,
 * type-error flag and defined members from the children. Prodleton and Factory give two further
 * ways to build a node: reifying from ASTs with type and arity checks, or positional construction
 * from arrays.
 */
package silver.compiler.definition.env;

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
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PconstraintType;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pany;
import silver.core.Ploc;

public final class PinstDcl extends NInstDclInfo {
  /**
   * Child positions used by getChild, getChildLazy and childAsIs; they must stay in step with the
   * order of the constructor parameters and of childNames.
   */
  public static final int i_fn = 0;
  public static final int i_bound = 1;
  public static final int i_contexts = 2;
  public static final int i_ty = 3;
  public static final int i_definedMembers = 4;
  public static final String childNames[] = {
    "fn",
    "bound",
    "contexts",
    "ty",
    "definedMembers",
  };
  /**
   * Only the ty child has a recorded nonterminal type; the other entries are null, matching the
   * fact that only index 3 is decorable.
   */
  public static final String[] childTypes = {
    null,
    null,
    null,
    "silver:compiler:definition:type:Type",
    null,
  };
  /**
   * Every per-local table below is sized by this count, so all of them share one index space keyed
   * by local attribute number.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_instDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all nodes of this production; slots stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NInstDclInfo.num_syn_attrs];
  /**
   * One entry per child; only index 3 is given an array (in the static block), the rest remain
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child gets -1 here, one entry for each of the five children.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either the caller's value, possibly unevaluated, or, after its getter
   * has run, the forced result.
   */
  private Object fn;
  private Object bound;
  private Object contexts;
  private Object ty;
  private Object definedMembers;
  public static final RTTIManager.Prodleton<PinstDcl> prodleton = new Prodleton();
  public static final NodeFactory<NInstDclInfo> factory = new Factory();
  
  static {
    // Sized by NType's inherited-attribute count because ty is the one child that is decorated, so
    // it alone needs an inherited-attribute table.
    childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
  }
  
  
  /**
   * Full constructor; the other three overloads delegate here, defaulting origin to null and
   * uniqueness to false when omitted. The origin argument is accepted but not stored in this body.
   */
  public PinstDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_contexts, final Object c_ty, final Object c_definedMembers, final Object sourceGrammar, final Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);
    this.fn = c_fn;
    this.bound = c_bound;
    this.contexts = c_contexts;
    this.ty = c_ty;
    this.definedMembers = c_definedMembers;
  }
  
  public PinstDcl(final NOriginInfo origin, final Object c_fn, final Object c_bound, final Object c_contexts, final Object c_ty, final Object c_definedMembers, final Object sourceGrammar, final Object sourceLocation) {
    this(origin, false, c_fn, c_bound, c_contexts, c_ty, c_definedMembers, sourceGrammar, sourceLocation);
  }
  
  
  public PinstDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_contexts, final Object c_ty, final Object c_definedMembers, final Object sourceGrammar, final Object sourceLocation) {
	this(null, isUniqueInvocation, c_fn, c_bound, c_contexts, c_ty, c_definedMembers, sourceGrammar, sourceLocation);
  }
  
  public PinstDcl(final Object c_fn, final Object c_bound, final Object c_contexts, final Object c_ty, final Object c_definedMembers, final Object sourceGrammar, final Object sourceLocation) {
	this(null, c_fn, c_bound, c_contexts, c_ty, c_definedMembers, sourceGrammar, sourceLocation);
  }
  
  public final StringCatter getChild_fn() {
    // Forces the child and overwrites the field with the result, so a second call returns the
    // cached value without re-demanding; the cast throws ClassCastException if the child is not a
    // StringCatter.
    final StringCatter result = (StringCatter)common.Util.demand(this.fn);
    this.fn = result;
    return result;
  }
  
  public final ConsCell getChild_bound() {
    final ConsCell result = (ConsCell)common.Util.demand(this.bound);
    this.bound = result;
    return result;
  }
  
  public final ConsCell getChild_contexts() {
    final ConsCell result = (ConsCell)common.Util.demand(this.contexts);
    this.contexts = result;
    return result;
  }
  
  public final NType getChild_ty() {
    // Same force-and-cache pattern; this is the value decorated for the typeScheme attribute
    // through child index 3.
    final NType result = (NType)common.Util.demand(this.ty);
    this.ty = result;
    return result;
  }
  
  public final ConsCell getChild_definedMembers() {
    final ConsCell result = (ConsCell)common.Util.demand(this.definedMembers);
    this.definedMembers = result;
    return result;
  }
  
  /**
   * Agrees with childInheritedAttributes: index 3 (ty) is the only child answering true; any
   * out-of-range index falls to false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:
      return false;
    case 1:
      return false;
    case 2:
      return false;
    case 3:
      return true;
    case 4:
      return false;
    default:
      return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return this.getChild_fn();
    case 1:
      return this.getChild_bound();
    case 2:
      return this.getChild_contexts();
    case 3:
      return this.getChild_ty();
    case 4:
      return this.getChild_definedMembers();
    default:
      return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.fn;
    case 1:
      return this.bound;
    case 2:
      return this.contexts;
    case 3:
      return this.ty;
    case 4:
      return this.definedMembers;
    default:
      return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 5;
  }
  
  /**
   * Plain array lookup with no bounds check: an out-of-range index throws
   * ArrayIndexOutOfBoundsException, and an in-range slot that was never assigned returns null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds the node with the same stored children except ty, which is taken undecorated from the
   * decorated context at index 3. The seven-argument constructor used here sets origin to null and
   * uniqueness to false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PinstDcl(this.fn, this.bound, this.contexts, context.childUndecoratedLazy(3), this.definedMembers, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
  }
  
  /**
   * With no forward, evalForward and the forward tables are only reached by a caller that ignores
   * this false result.
   */
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:instDcl erroneously claimed to forward");
  }
  
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:definition:env:instDcl";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
  }
  
  /**
   * Fills four synthesized-attribute slots in the shared table; getSynthesized returns null for
   * these until this has run.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is the fn child returned as stored in the decorated context, with no further
    // computation.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx=context.originCtx;
          return context.childAsIs(0);
        }
        public final NLocation getSourceLocation() {
          // Reports the grammar source span this equation came from; the other three equations do
          // the same with their own spans.
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/env/DclInfo.sv"), 504, 17, 504, 19, 15935, 15937);
        }
        
      };
    // typeScheme wraps the declaration in a constraint type built from bound and contexts, passed
    // lazily, and ty, passed as an undecorated thunk.
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx=context.originCtx;
          // The ty child is read decorated (index 3) and then undecorated through
          // transformUndecorate, so the type scheme holds a plain Type, not the decorated node;
          // false is passed as the uniqueness flag of the new node.
          return new PconstraintType(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(1), context.childAsIsLazy(2), common.Thunk.transformUndecorate(context.childDecoratedLazy(3), new common.OriginContext(context.getNode(),null)));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/env/DclInfo.sv"), 506, 19, 506, 55, 15961, 15997);
        }
        
      };
    // The collection attribute object is created only if the slot is still empty, so an object
    // another definition already placed here is kept and only its base is set below.
    if (synthesizedAttributes[Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo] == null)
      synthesizedAttributes[Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo] = new CAisTypeError(Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_InstDclInfo]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx=context.originCtx;
          // The mapping is wrapped in a Thunk, so the contexts list is not walked until Pany
          // demands it; for contexts [c1, c2] the list passed on is [c1.isTypeError,
          // c2.isTypeError].
          return Pany.invoke(new common.OriginContext(context.getNode(),null), new common.Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(),null), new Object[]{new NodeFactory<Boolean>() {
              @Override
              public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
                 // Each Context is decorated with this node's context as parent and with no
                 // inherited attributes or decoration site, then only its isTypeError synthesized
                 // attribute is read.
                 return (Boolean)((Decorable)common.Util.demandIndex(children, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context);
              }
              @Override
              public final TypeRep getType() {
                // Describes the lambda as a one-argument function from Context to Boolean.
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Context")), new BaseTypeRep("Boolean"));
              }
              @Override
              public final String toString() {return "lambda at silver:compiler:definition:env:DclInfo.sv:508:29";}
            },context.childAsIsLazy(2)}, (Lazy[])null);}}));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/env/DclInfo.sv"), 508, 21, 508, 55, 16021, 16055);
        }
        
      });
    // definedMembers passes child index 4 through unchanged, as fullName does for index 0.
    synthesizedAttributes[Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx=context.originCtx;
          return context.childAsIs(4);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/env/DclInfo.sv"), 509, 23, 509, 37, 16080, 16094);
        }
        
      };
  }
  /**
   * Rebuilds nodes of this production from AST values, checking result type, child count and
   * annotation names before reifying each part.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PinstDcl> {	  
    public Prodleton() { }
	
    @Override
    public PinstDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
	  // Parallel arrays: each annotation name must line up with the AST at the same index, which
	  // iaSourceGrammar and iaSourceLocation assume.
	  assert(annotationNames.length == annotationASTs.length);
      final int iaSourceGrammar = 0;
      final int iaSourceLocation = 1;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
      // Fails before any child is touched if the requested result type does not unify with
      // InstDclInfo.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:instDcl AST.");
      // Example: four child ASTs fail with "expected 5 child(ren), but got 4."
      if (childASTs.length != 5)
        throw new SilverError("Production silver:compiler:definition:env:instDcl expected 5 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals is order-sensitive, so the annotations must be exactly sourceGrammar then
      // sourceLocation; extra, missing or swapped names all fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:env:instDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + (".")); 
      Object c_fn = null;
	  // Each child is reified against its declared type; a failure is rethrown naming the
	  // production, the child, the child count 5 and its index, so the error points at one child.
	  try { c_fn = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]); } catch (common.exceptions.SilverException s) {
	    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:instDcl", "fn", 5, 0, s);
	  }
      Object c_bound = null;
 	  try { c_bound = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]); } catch (common.exceptions.SilverException s) {
	    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:instDcl", "bound", 5, 1, s);
	  }
      Object c_contexts = null;
	  try { c_contexts = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context")), childASTs[2]); } catch (common.exceptions.SilverException s) {
	    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:instDcl", "contexts", 5, 2, s);
	  }
      Object c_ty = null;
	  try { c_ty = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]); } catch (common.exceptions.SilverException s) {
	    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:instDcl", "ty", 5, 3, s);
	  }
      Object c_definedMembers = null;
	  try { c_definedMembers = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[4]); } catch (common.exceptions.SilverException s) {
	    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:instDcl", "definedMembers", 5, 4, s);
	  }
      Object sourceGrammar = null;
	  // Annotations are reified the same way, with failures tagged by the full annotation name
	  // instead of a child index.
	  try { sourceGrammar = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[iaSourceGrammar]); } catch (common.exceptions.SilverException s) {
	    throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:instDcl", "silver:compiler:definition:env:sourceGrammar", s);
	  }
      Object sourceLocation = null;
	  try { sourceLocation = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[iaSourceLocation]); } catch (common.exceptions.SilverException s) {
	    throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:instDcl", "silver:compiler:definition:env:sourceLocation", s);
	  }
      // The reified values go to the constructor without origin, so the node gets a null origin
      // and is not unique.
      return new PinstDcl(c_fn, c_bound, c_contexts, c_ty, c_definedMembers, sourceGrammar, sourceLocation);
    }

    @Override
    public PinstDcl constructDirect(Object[] children, Object[] annos) {
      // Reads children strictly in declaration order; arrays shorter than five children or two
      // annotations throw ArrayIndexOutOfBoundsException.
      int childCounter = 0;
      final Object c_fn=children[childCounter++];
      final Object c_bound=children[childCounter++];
      final Object c_contexts=children[childCounter++];
      final Object c_ty=children[childCounter++];
      final Object c_definedMembers=children[childCounter++];
      // The counter is reset so the same variable walks the annotation array from index 0.
      childCounter = 0;
      final Object sourceGrammar=annos[childCounter++];
      final Object sourceLocation=annos[childCounter++];
      return new PinstDcl(c_fn, c_bound, c_contexts, c_ty, c_definedMembers, sourceGrammar, sourceLocation);
    }

    public String getName(){return "silver:compiler:definition:env:instDcl";}

    public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton(){return NInstDclInfo.nonterminalton;}

    public String getTypeUnparse(){
	 // Human-readable signature that lists the children in the same order as the indices and
	 // constructor.
	 return "top::InstDclInfo ::= fn::String bound::[TyVar] contexts::[Context] ty::Type definedMembers::[String] ";
    }

    public int getChildCount() {
	 return 5;
    }

    public int getAnnoCount() {
	 return 2;
    }

    public String[] getOccursInh() {
      return PinstDcl.occurs_inh;
    }

    public String[] getChildNames() {
      return PinstDcl.childNames;
    }

    public String[] getChildTypes() {
      return PinstDcl.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PinstDcl.childInheritedAttributes;
    }

  }
  
  public RTTIManager.Prodleton<PinstDcl> getProdleton(){return PinstDcl.prodleton;}
  
  /**
   * Positional node factory: children[0..4] map to fn, bound, contexts, ty, definedMembers and
   * annotations[0..1] to sourceGrammar and sourceLocation.
   */
  public static final class Factory extends NodeFactory<NInstDclInfo> {
    public Factory() {}
    
    @Override
    public final NInstDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The originCtx argument is not passed to the node, so nodes built here also have a null
      // origin.
      return new silver.compiler.definition.env.PinstDcl(children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // A curried function type: a five-child function, with sourceGrammar and sourceLocation as
      // its named annotations, applied in turn to String, [TyVar], [Context], Type, [String] for
      // the children, then String and Location for the annotations, ending in InstDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{"sourceGrammar","sourceLocation"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
    }
    
    @Override
    public final String toString() {return "silver:compiler:definition:env:instDcl";}
  }
}
