/*
 * Defines the node for the annoSuperDcl production of OccursDclInfo. It has three children (fnat
 * as a String, atty as a Type, baseDcl as an InstDclInfo) and two annotations (sourceGrammar and
 * sourceLocation). Children are kept as possibly-lazy objects, and each getter forces its child
 * and caches the result. The attribute equations sit in static tables shared by every instance,
 * and initProductionAttributeDefinitions fills the synthesized ones, which read baseDcl's
 * typeScheme. The Factory builds nodes from positional arrays, and the Prodleton either does the
 * same or reifies a node from an AST after typechecking it.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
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

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PconstraintType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * A production node that never forwards, so all four synthesized equations defined below are
 * computed directly from its children.
 */
public final class PannoSuperDcl extends NOccursDclInfo {
  
  /**
   * Child positions: these indices drive every switch below, and they must match the constructor
   * argument order and the order in childNames and childTypes.
   */
  public static final int i_fnat = 0;
  
  public static final int i_atty = 1;
  
  public static final int i_baseDcl = 2;
  
  /**
   * The count comes from the generated Init class and sizes all of the per-local static arrays
   * below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_annoSuperDcl;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * A single shared Prodleton, returned by getProdleton and used for reflective construction.
   */
  public static final RTTIManager.Prodleton<PannoSuperDcl> prodleton = new PannoSuperDcl.Prodleton();
  
  /**
   * Holds either an unevaluated value or the forced String; getChild_fnat writes the demanded
   * result back so later calls reuse it.
   */
  private Object child_fnat;
  
  /**
   * The cast fails with a ClassCastException if the demanded value is not a StringCatter.
   */
  public final StringCatter getChild_fnat() {
  	StringCatter result = (StringCatter) Util.demand(child_fnat);
  	child_fnat = result;
  	return result;
  }
  
  private Object child_atty;
  
  public final NType getChild_atty() {
  	NType result = (NType) Util.demand(child_atty);
  	child_atty = result;
  	return result;
  }
  
  private Object child_baseDcl;
  
  /**
   * Same demand-and-cache pattern as the other getters; baseDcl feeds every typeScheme-based
   * equation in initProductionAttributeDefinitions.
   */
  public final NInstDclInfo getChild_baseDcl() {
  	NInstDclInfo result = (NInstDclInfo) Util.demand(child_baseDcl);
  	child_baseDcl = result;
  	return result;
  }
  
  /**
   * The primary constructor: uniqueness and both annotations go to the superclass, and the
   * children are stored unforced so that evaluation is deferred until a getter runs.
   */
  public PannoSuperDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fnat, final Object c_atty, final Object c_baseDcl, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
  	super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  	this.child_fnat = c_fnat;
  	this.child_atty = c_atty;
  	this.child_baseDcl = c_baseDcl;
  }
  
  /**
   * The convenience overloads below default isUniqueInvocation to false and origin to null, then
   * chain to the primary constructor.
   */
  public PannoSuperDcl(final NOriginInfo origin, final Object c_fnat, final Object c_atty, final Object c_baseDcl, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
  	this(origin, false, c_fnat, c_atty, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  
  public PannoSuperDcl(final boolean isUniqueInvocation, final Object c_fnat, final Object c_atty, final Object c_baseDcl, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
  	this(null, isUniqueInvocation, c_fnat, c_atty, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  
  public PannoSuperDcl(final Object c_fnat, final Object c_atty, final Object c_baseDcl, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
  	this(null, c_fnat, c_atty, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  
  /**
   * Returns a copy whose annotations are replaced only where the matching entry is non-null (index
   * 0 is sourceGrammar, index 1 is sourceLocation). For example, {null, loc} keeps the grammar and
   * swaps in loc. Children are shared unforced, and the copy is never unique; a null array returns
   * this node unchanged.
   */
  public final PannoSuperDcl updateAnnos(final Object[] annos) {
  	assert(!isUnique);
  	if(annos == null)
  		return this;
  	assert(annos.length == 2);
  	return new PannoSuperDcl(this.child_fnat, this.child_atty, this.child_baseDcl, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
  }
  
  @Override
  public String getNameOfChild(final int index) {
  	switch (index) {
  	case i_fnat: return "fnat";
  	case i_atty: return "atty";
  	case i_baseDcl: return "baseDcl";
  	default: return null;
  	}
  }
  
  /**
   * fnat is a plain String and cannot be decorated, while atty and baseDcl are nonterminals;
   * unknown indices report false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
  	switch (index) {
  	case i_fnat: return false;
  	case i_atty: return true;
  	case i_baseDcl: return true;
  	default: return false;
  	}
  }
  
  /**
   * Forces the child through its caching getter, whereas getChildLazy below returns the raw stored
   * object without evaluating it.
   */
  @Override
  public Object getChild(final int index) {
  	switch (index) {
  	case i_fnat: return this.getChild_fnat();
  	case i_atty: return this.getChild_atty();
  	case i_baseDcl: return this.getChild_baseDcl();
  	default: return null;
  	}
  }
  
  @Override
  public Object getChildLazy(final int index) {
  	switch (index) {
  	case i_fnat: return child_fnat;
  	case i_atty: return child_atty;
  	case i_baseDcl: return child_baseDcl;
  	default: return null;
  	}
  }

  
  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
  	switch (index) {
  	
  	default: return null;
  	}
  }

  
  @Override
  public final int getNumberOfChildren() {
  	return 3;
  }
  
  public static final String[] childNames =
    	new String[] {"fnat","atty","baseDcl"};
  
  /**
   * Parallel to childNames; fnat's entry is null because String is not a named nonterminal type
   * here.
   */
  public static final String[] childTypes =
    	new String[] {null,"silver:compiler:definition:type:Type","silver:compiler:definition:env:InstDclInfo"};
  
  /**
   * Indexed by the attribute numbers in Init; the table is static, so one set of equations serves
   * every instance.
   */
  @Override
  public Lazy getSynthesized(int index) {
  	return synthesizedAttributes[index];
  }
  
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
  	return localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
  	return childInheritedAttributes[key];
  }
  
  /**
   * One row per child, but only rows i_atty and i_baseDcl are allocated in the static block; row
   * i_fnat stays null because fnat is not decorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  
  /**
   * Rebuilds an undecorated node: fnat is reused as stored, atty and baseDcl (positions 1 and 2)
   * come lazily undecorated from the context, and both annotations are copied.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
  	return new PannoSuperDcl(this.child_fnat, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
  }
  

  
  @Override
  public boolean hasForward() {
  	return false;
  }
  
  /**
   * Reaching this means a caller ignored hasForward returning false, so the error is raised as an
   * internal error.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
  	throw new SilverInternalError("Production silver:compiler:definition:env:annoSuperDcl erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
  	return forwardInheritedAttributes;
  }
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  
  @Override
  public boolean getLocalIsForward(final int key) {
  	return localIsForward[key];
  }
  
  @Override
  public boolean isLocalDecorable(final int key) {
  	return localDecorable[key];
  }
  
  @Override
  public Lazy getLocal(final int key) {
  	return localAttributes[key];
  }
  
  @Override
  public Lazy getLocalDecSite(final int key) {
  	return localDecSites[key];
  }
  
  /**
   * One -1 entry for each of the three children, kept in the same order as the child indices.
   */
  public static final int[] childInhContextTypeVars = new int[] {
  	-1,
  	-1,
  	-1,
  };
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  @Override
  public final int getNumberOfLocalAttrs() {
  	return num_local_attrs;
  }
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  
  static final public Lazy localAttributes[] = new Lazy[num_local_attrs];
  
  static final public Lazy localDecSites[] = new Lazy[num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  
  
  @Override
  public final String getNameOfLocalAttr(int index) {
  	return occurs_local[index];
  }
  
  @Override
  public String getName() {
  	return "silver:compiler:definition:env:annoSuperDcl";
  }
  
  /**
   * The runtime type is always the OccursDclInfo base type, independent of the children.
   */
  @Override
  public final TypeRep getType() {
  	
  		return new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
  	
  }
  
  static {
    // Each array is sized by its child's nonterminal's inherited-attribute count, giving one slot
    // per inherited equation for atty and baseDcl.
    childInheritedAttributes[i_atty] = new Lazy[NType.num_inh_attrs];
    childInheritedAttributes[i_baseDcl] = new Lazy[NInstDclInfo.num_inh_attrs];
  }
  
  /**
   * Until this runs, the synthesized slots stay null and getSynthesized returns null for them, so
   * it must run before any attribute of these nodes is demanded.
   */
  static void initProductionAttributeDefinitions() {
    // fullName: takes baseDcl's typeScheme (a PolyType), decorates a copy with no inherited
    // attributes, and reads its typerep. It then decorates that Type the same way and returns its
    // typeName.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = ((DecoratedNode)context).originCtx;
        return ((Decorable)new OriginContext(((DecoratedNode)context).getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(((DecoratedNode)context).getNode(), null).attrAccessCopy((NPolyType)((DecoratedNode)context).childDecorated(2).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(477), Integer.valueOf(2), Integer.valueOf(477), Integer.valueOf(53), Integer.valueOf(15029), Integer.valueOf(15080)); }
    };
    // attrOccurring returns child 0 (fnat) as is, without decorating it.
    synthesizedAttributes[Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = ((DecoratedNode)context).originCtx;
        return ((DecoratedNode)context).childAsIs(0);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(478), Integer.valueOf(2), Integer.valueOf(478), Integer.valueOf(27), Integer.valueOf(15083), Integer.valueOf(15108)); }
    };
    // Every node of this production reports itself as an annotation occurrence.
    synthesizedAttributes[Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = ((DecoratedNode)context).originCtx;
        return true;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(479), Integer.valueOf(2), Integer.valueOf(479), Integer.valueOf(26), Integer.valueOf(15111), Integer.valueOf(15135)); }
    };
    // typeScheme builds a constraintType. Its bound variables and contexts each come lazily from a
    // separately decorated copy of baseDcl's typeScheme, so neither is computed unless demanded.
    // Its last argument is atty, transformed to its undecorated form.
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = ((DecoratedNode)context).originCtx;
        return new PconstraintType(new OriginContext(((DecoratedNode)context).getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(
          new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Decorable)new OriginContext(((DecoratedNode)context).getNode(), null).attrAccessCopy((NPolyType)((DecoratedNode)context).childDecorated(2).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
          }
        }), new Thunk(
          new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Decorable)new OriginContext(((DecoratedNode)context).getNode(), null).attrAccessCopy((NPolyType)((DecoratedNode)context).childDecorated(2).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType);
          }
        }), Thunk.transformUndecorate(((DecoratedNode)context).childDecoratedLazy(1), new OriginContext(((DecoratedNode)context).getNode(), null)));
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(481), Integer.valueOf(2), Integer.valueOf(481), Integer.valueOf(100), Integer.valueOf(15141), Integer.valueOf(15239)); }
    };
  }
  
  /**
   * Positional construction used by generic code: children[0..2] and annotations[0..1] are taken
   * without length checks, and the result is never unique.
   */
  public static final NodeFactory<NOccursDclInfo> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NOccursDclInfo> {
    public final NOccursDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PannoSuperDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
    }
    
    public final AppTypeRep getType() {
      // A curried type: a three-argument function with the named annotations sourceGrammar and
      // sourceLocation, applied in turn to String, Type, InstDclInfo, String and Location, with
      // OccursDclInfo as the final result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"sourceGrammar","sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
    }
    
    public final String toString() {
  	StringBuilder sb = new StringBuilder();
  	sb.append("silver:compiler:definition:env:annoSuperDcl");
      return sb.toString();
    }
    
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PannoSuperDcl> {
    /**
     * Validates before building: the requested type must unify with OccursDclInfo, there must be
     * exactly three child ASTs, and the annotation names must match exactly. Each child and
     * annotation is then reified against its declared type, in order.
     */
    public PannoSuperDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // Annotation indices
      int ia_silver_compiler_definition_env_sourceGrammar = 0;
      int ia_silver_compiler_definition_env_sourceLocation = 1;
      TypeRep givenType;
      
      // We need to typecheck this production
      givenType = new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
      // unify can bind type variables in resultType, so a polymorphic request such as a bare type
      // variable is accepted here.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:annoSuperDcl AST.");
      if(childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:env:annoSuperDcl expected 3 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals compares element by element, so the same names in the opposite order are
      // rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:env:annoSuperDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_fnat = null;
      try {
        c_fnat = (Object) Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        // Wraps the failure with the production name, the child name, the total child count 3 and
        // this child's index 0, so nested reify errors report where they happened.
        throw new ChildReifyTraceException("silver:compiler:definition:env:annoSuperDcl", "fnat", 3, 0, e);
      }
      Object c_atty = null;
      try {
        c_atty = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:annoSuperDcl", "atty", 3, 1, e);
      }
      Object c_baseDcl = null;
      try {
        c_baseDcl = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:annoSuperDcl", "baseDcl", 3, 2, e);
      }
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        a_silver_compiler_definition_env_sourceGrammar = (Object) Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        // Annotation failures are wrapped by name rather than by position.
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:annoSuperDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
        a_silver_compiler_definition_env_sourceLocation = (Object) Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:annoSuperDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PannoSuperDcl(c_fnat, c_atty, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    
    /**
     * Reads the children and then the annotations positionally; the counter is reset to 0 between
     * the two arrays. Arrays shorter than 3 and 2 respectively throw
     * ArrayIndexOutOfBoundsException.
     */
    public PannoSuperDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      counter = 0;
      Object c_fnat = children[counter];
      counter++;
      Object c_atty = children[counter];
      counter++;
      Object c_baseDcl = children[counter];
      counter++;
      
      counter = 0;
      Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      counter++;
      return new PannoSuperDcl(c_fnat, c_atty, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    
    public String getName() {
      return "silver:compiler:definition:env:annoSuperDcl";
    }
    
    public RTTIManager.Nonterminalton<NOccursDclInfo> getNonterminalton() {
      return NOccursDclInfo.nonterminalton;
    }
    
    /**
     * This unparse must describe the same signature as Factory.getType: three children, then the
     * two annotations with their types.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:env:OccursDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:env:InstDclInfo; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    
    /**
     * These counts agree with getNumberOfChildren and with the two annotation slots read in
     * constructDirect and reify.
     */
    public int getChildCount() {
      return 3;
    }
    
    public int getAnnoCount() {
      return 2;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    public String[] getChildNames() {
      return childNames;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  /**
   * Every instance returns the same static singleton.
   */
  @Override
  public RTTIManager.Prodleton<PannoSuperDcl> getProdleton() {
    return prodleton;
  }
}
